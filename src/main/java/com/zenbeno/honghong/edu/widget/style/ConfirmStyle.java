/*
 * Supplies an HDialog style with a title, a message and one confirm action. setting makes the
 * window transparent, content-high and anchored at the bottom. getContentView inflates the layout,
 * stores the dialog and listens for taps on the confirm view, which close the dialog and then
 * notify the registered listener. The text setters write to views found in getContentView, so they
 * must be called after it.
 */
package com.zenbeno.honghong.edu.widget.style;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.widget.dialog.HDialog;
import com.zenbeno.libs.widget.dialog.HDialogStyle;

public class ConfirmStyle implements HDialogStyle, View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    HDialog hDialog;
    private OnConfirmListener listener;


    @Override
    public void setting(HDialog hDialog) {
        //例如，我需要修改dialog的大小
        Window window = hDialog.getWindow();
        if (window == null) {
            return;
        }
        hDialog.getWindow().setBackgroundDrawable(hDialog.getContext().getResources().getDrawable(R.drawable.trans_bg));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the screen width less Utils.float2Dip's result for 90, a wider margin than the
        // comment dialog's 30.
        attributes.width = hDialog.getContext().getResources().getDisplayMetrics().widthPixels - (int) Utils.float2Dip(90, hDialog.getContext());
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public View getContentView(HDialog hDialog) {
        this.hDialog = hDialog;
        View view = LayoutInflater.from(hDialog.getContext()).inflate(R.layout.widget_style_confirm, null, false);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(this);
        return view;
    }


    @Override
    public void addAction(HDialog hDialog, int id, HDialog.OnHDialogClickListener onHDialogClickListener, int style) {

    }

    @Override
    public void onClick(View v) {
        // Dismiss runs for any click delivered here, before the id check; the confirm view is the
        // only one that registers this listener.
        hDialog.dismiss();
        if (v.getId() == R.id.tvConfirm) {
            if (listener != null)
                listener.onConfirm();
        }
    }

    public void setOnConfirmListenr(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        this.tvContent.setText(content);
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    /**
     * color is a packed color int, as TextView.setTextColor takes it, not a resource id.
     */
    public void setTitle(String title, int color) {
        this.tvTitle.setText(title);
        this.tvTitle.setTextColor(color);
    }

    public void setConfirm(String confirm) {
        this.tvConfirm.setText(confirm);
    }

    public void setConfirm(String confirm, int color) {
        this.tvConfirm.setText(confirm);
        this.tvConfirm.setTextColor(color);
    }


    /**
     * Notified only after the confirm tap has already dismissed the dialog.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
