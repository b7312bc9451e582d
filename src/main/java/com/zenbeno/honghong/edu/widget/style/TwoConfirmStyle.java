/*
 * Supplies an HDialog with a title, a message and a confirm/cancel pair. setting gives the window
 * the trans_bg drawable as its background, then sizes the window and anchors it at the bottom;
 * getContentView inflates the layout and makes this object the click handler for the two buttons.
 * Either button closes the dialog, and only confirm calls OnConfirmListener. The text setters
 * write to views that getContentView fills, so they must be called after it.
 */
package com.zenbeno.honghong.edu.widget.style;

import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.widget.dialog.HDialog;
import com.zenbeno.libs.widget.dialog.HDialogStyle;

/**
 * 消息确认选择控件，支持title,content,confirm,cancel等自定义
 */
public class TwoConfirmStyle implements HDialogStyle, View.OnClickListener {
    /**
     * Assigned in getContentView and used by onClick to dismiss; it is null until then.
     */
    HDialog hDialog;
    private OnConfirmListener listener;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @Override
    public void setting(HDialog hDialog) {
        Window window = hDialog.getWindow();
        if (window == null) {
            return;
        }
        // The background is replaced before sizing; hDialog.getWindow() here returns the window
        // that was null-checked above.
        hDialog.getWindow().setBackgroundDrawable(hDialog.getContext().getResources().getDrawable(R.drawable.trans_bg));

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = hDialog.getContext().getResources().getDisplayMetrics().widthPixels;
        // The screen width in pixels minus the value Utils.float2Dip returns for 90, so the panel
        // never spans the full screen.
        windowParams.width = width - (int) Utils.float2Dip(90, hDialog.getContext());
        // Bottom of the screen, centred horizontally.
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        window.setAttributes(windowParams);
    }

    @Override
    public View getContentView(HDialog hDialog) {
        this.hDialog = hDialog;
        View view = LayoutInflater.from(hDialog.getContext()).inflate(R.layout.widget_style_two_confirm, null, false);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        tvCancel = view.findViewById(R.id.tvCancel);
        // Only confirm and cancel get this handler; title and content stay plain text.
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void addAction(HDialog hDialog, @IdRes int id, HDialog.OnHDialogClickListener onHDialogClickListener, int style) {

    }

    @Override
    public void onClick(View view) {
        // Every click closes the dialog first, and the cancel case adds nothing, so cancel only
        // dismisses.
        hDialog.dismiss();
        switch (view.getId()) {
            case R.id.tvConfirm:
                // The listener is checked only for confirm, so cancel works whether or not one is
                // set.
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.tvCancel:
                break;
        }
    }

    /**
     * Replaces any previous listener; it is read at click time, so the call order relative to
     * getContentView does not matter.
     */
    public void setOnConfirmListenr(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setContent(String desc) {
        tvContent.setText(desc);
    }

    /**
     * Hands callers the content TextView itself, for changes beyond setContent; it returns null
     * before getContentView.
     */
    public TextView getContentTv() {
        return tvContent;
    }


    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(String title, @ColorInt int color) {
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
    }

    public void setConfirm(String confirm) {
        tvConfirm.setText(confirm);
    }

    public void setConfirm(String confirm, @ColorInt int color) {
        tvConfirm.setText(confirm);
        tvConfirm.setTextColor(color);
    }

    public void setCancel(String cancel) {
        tvCancel.setText(cancel);
    }

    /**
     * Sets the cancel label and its colour together; like the other setters, it fails if
     * getContentView has not run.
     */
    public void setCancel(String cancel, @ColorInt int color) {
        tvCancel.setText(cancel);
        tvCancel.setTextColor(color);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
