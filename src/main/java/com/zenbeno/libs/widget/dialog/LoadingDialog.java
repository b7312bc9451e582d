/*
 * Wraps one lazily built loading dialog per activity. Repeated show or dismiss calls are absorbed
 * by the null and isShowing checks.
 */
package com.zenbeno.libs.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.zenbeno.honghong.edu.R;

/**
 * The bases' loading dialog: show and dismiss may be called any number of times.
 */
public class LoadingDialog {
    private final Activity activity;
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // A missing or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.libs_HDialog);
            dialog.setContentView(R.layout.libs_dialog_loading);
            // A touch outside does not close it; Back can still cancel it, since the dialog stays
            // cancelable.
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Does nothing if the dialog was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
