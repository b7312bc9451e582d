package com.zenbeno.libs;

import android.app.Application;

import com.zenbeno.libs.utils.rxtool.RxToast;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

/**
 * Base application: hands the application context to the libs' static helpers (toasts, preferences).
 */
public class HApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Subclasses must call super.onCreate() before using toasts or preferences, so both
        // helpers have their context first.
        RxToast.init(this);
        SharePrefUtil.init(this);
    }
}
