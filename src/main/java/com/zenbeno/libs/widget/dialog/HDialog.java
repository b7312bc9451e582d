package com.zenbeno.libs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zenbeno.honghong.edu.R;

/**
 * A dialog whose look comes from an HDialogStyle.
 */
public class HDialog extends Dialog {

    public HDialog(Context context) {
        // The libs_HDialog style gives every HDialog its window look; LoadingDialog uses it too.
        super(context, R.style.libs_HDialog);
    }

    /**
     * Builds the style's views at once, so the style's setters work before show().
     */
    public void setStyle(HDialogStyle style) {
        View view = style.getContentView(this);
        // setting runs after setContentView, as HDialogStyle requires, so window changes apply to
        // the built content.
        setContentView(view);
        style.setting(this);
    }

    public interface OnHDialogClickListener {
        void onClick(HDialog hDialog, int id);
    }
}
