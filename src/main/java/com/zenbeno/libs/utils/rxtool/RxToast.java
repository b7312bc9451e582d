/*
 * Shows short toasts from anywhere through one static application context.
 */
package com.zenbeno.libs.utils.rxtool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context (set by HApplication).
 */
public class RxToast {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context ctx) {
        // Keeps the application context rather than the caller's, so no activity is held. normal
        // and error depend on this call having run first.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * normal and error build the same short toast.
     */
    public static void normal(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void error(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
