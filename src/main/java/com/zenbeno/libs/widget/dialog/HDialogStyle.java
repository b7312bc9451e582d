package com.zenbeno.libs.widget.dialog;

import android.view.View;

/**
 * The look and content of an HDialog.
 */
public interface HDialogStyle {
    /**
     * Sets up the window (size, gravity, background); called after the content view is set.
     */
    void setting(HDialog hDialog);

    /**
     * Builds the content view.
     */
    View getContentView(HDialog hDialog);

    void addAction(HDialog hDialog, int id, HDialog.OnHDialogClickListener listener, int style);
}
