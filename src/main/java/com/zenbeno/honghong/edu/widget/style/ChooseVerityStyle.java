/*
 * Supplies the look and behaviour of an HDialog that offers two choices. The dialog calls setting
 * to size its window and getContentView to get the inflated layout. getContentView also stores the
 * dialog, wires the title and content text views as the two tappable options and hides the confirm
 * view. Tapping either option closes the dialog and, if a listener was registered, calls onNewType
 * for the title or onOldType for the content.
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
import com.zenbeno.libs.widget.dialog.HDialog;
import com.zenbeno.libs.widget.dialog.HDialogStyle;

public class ChooseVerityStyle implements HDialogStyle, View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    HDialog hDialog;
    private ChooseVerityStyle.OnConfirmListener listener;


    @Override
    public void setting(HDialog hDialog) {
        //例如，我需要修改dialog的大小
        Window window = hDialog.getWindow();
        // A dialog with no window yet keeps its default size and background.
        if (window == null) {
            return;
        }
        hDialog.getWindow().setBackgroundDrawable(hDialog.getContext().getResources().getDrawable(R.drawable.trans_bg));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Height follows the content and the window sits centered; width is left at the window's
        // default.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public View getContentView(HDialog hDialog) {
        this.hDialog = hDialog;
        View view = LayoutInflater.from(hDialog.getContext()).inflate(R.layout.widget_two_selection, null, false);
        // The annotated fields are filled here by lookup, so setTitle, setContent and setConfirm
        // only work after getContentView has run.
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        tvConfirm= view.findViewById(R.id.tvConfirm);
        // Hidden and given no click handler, so it is never one of the choices.
        tvConfirm.setVisibility(View.GONE);
        tvTitle.setOnClickListener(this);
        tvContent.setOnClickListener(this);
        return view;
    }


    /**
     * Does nothing, so actions added through HDialog's action call have no effect with this style.
     */
    @Override
    public void addAction(HDialog hDialog, int id, HDialog.OnHDialogClickListener onHDialogClickListener, int style) {

    }

    @Override
    public void onClick(View v) {
        // Dismisses before checking the listener, so a tap closes the dialog even when no listener
        // is set.
        hDialog.dismiss();
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tvTitle:
                listener.onNewType();
                break;
            case R.id.tvContent:
                listener.onOldType();
                break;
        }
    }

    public void setOnConfirmListenr(ChooseVerityStyle.OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        this.tvContent.setText(content);
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    public void setConfirm(String confirm) {
        this.tvConfirm.setText(confirm);
    }


    public interface OnConfirmListener {
        void onNewType();
        void onOldType();
    }
}
