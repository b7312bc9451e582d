/*
 * Supplies an HDialog with a two-choice picker in which the title and content views are themselves
 * the choices. Tapping the title calls onCamera and tapping the content calls onGalley; tapping
 * tvConfirm only closes the dialog. setting sets the background, the height and the bottom
 * gravity, and getContentView inflates the layout and makes this object the click handler for all
 * three views.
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
import com.zenbeno.libs.widget.dialog.HDialog;
import com.zenbeno.libs.widget.dialog.HDialogStyle;

/**
 * 二选一样式
 */
public class TwoSelectionStyle implements HDialogStyle, View.OnClickListener {

    /**
     * Filled by getContentView; onClick dismisses through it.
     */
    HDialog hDialog;
    private OnConfirmListener listener;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    @Override
    public void setting(HDialog hDialog) {
        Window window = hDialog.getWindow();
        if (window == null) {
            return;
        }
        // The same window checked above gets the trans_bg drawable as its background before its
        // layout params change.
        hDialog.getWindow().setBackgroundDrawable(hDialog.getContext().getResources().getDrawable(R.drawable.trans_bg));

        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Unlike the other styles, no width is set here, so the window keeps its default width;
        // only height and gravity change.
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        window.setAttributes(windowParams);
    }

    @Override
    public View getContentView(HDialog hDialog) {
        this.hDialog = hDialog;
        View view = LayoutInflater.from(hDialog.getContext()).inflate(R.layout.widget_two_selection, null, false);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        // All three views share this handler; title and content double as the two choice buttons.
        tvConfirm.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        tvContent.setOnClickListener(this);
        return view;
    }

    @Override
    public void addAction(HDialog hDialog, @IdRes int id, HDialog.OnHDialogClickListener onHDialogClickListener, int style) {

    }

    @Override
    public void onClick(View view) {
        // The dialog closes first; when no listener is set, a click only dismisses.
        hDialog.dismiss();
        if (listener == null) {
            return;
        }
        // tvConfirm has no case, so it acts as a cancel. Example: tapping tvTitle dismisses the
        // dialog and then calls onCamera.
        switch (view.getId()) {
            case R.id.tvContent:
                listener.onGalley();
                break;
            case R.id.tvTitle:
                listener.onCamera();
                break;
        }
    }

    public void setOnConfirmListenr(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setContent(String desc) {
        tvContent.setText(desc);
    }

    /**
     * Changes the label of the view that triggers onCamera; it throws if getContentView has not
     * run.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(String title, @ColorInt int color) {
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
    }

    /**
     * The confirm view only dismisses, so this sets the text of what acts as a close button.
     */
    public void setConfirm(String confirm) {
        tvConfirm.setText(confirm);
    }

    public void setConfirm(String confirm, @ColorInt int color) {
        tvConfirm.setText(confirm);
        tvConfirm.setTextColor(color);
    }


    public interface OnConfirmListener {
        void onGalley();

        void onCamera();
    }
}
