/*
 * Supplies an HDialog with a three-way choice panel. setting sizes the dialog window and places
 * it; getContentView inflates the layout, keeps the dialog and makes this object the click handler
 * for the Post, Stop and Continue views. onClick closes the dialog and then passes the choice to
 * the registered OnClickListener. getContentView must run before setTitle or any click, because
 * both rely on the fields it fills in.
 */
package com.zenbeno.honghong.edu.widget.style;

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

public class SelectionStyle implements HDialogStyle, View.OnClickListener {

    /**
     * Set in getContentView; onClick dismisses through it, so clicks are handled only after that
     * call.
     */
    private HDialog hDialog;

    private OnClickListener listener;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvPost)
    TextView tvPost;

    @BindView(R.id.tvStop)
    TextView tvStop;

    @BindView(R.id.tvContinue)
    TextView tvContinue;

    @Override
    public void setting(HDialog hDialog) {
        // Without a window there is nothing to size, so the dialog keeps its default layout.
        Window window = hDialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is the full screen width in pixels minus the value Utils.float2Dip returns for
        // 90, leaving a margin beside the panel.
        windowParams.width = hDialog.getContext().getResources().getDisplayMetrics().widthPixels - (int) Utils.float2Dip(90, hDialog.getContext());
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        window.setAttributes(windowParams);
    }

    @Override
    public View getContentView(HDialog hDialog) {
        this.hDialog = hDialog;
        View view = LayoutInflater.from(hDialog.getContext()).inflate(R.layout.widget_style_select, null, false);
        // The four view fields are looked up directly here, not through the binding class;
        // setTitle depends on tvTitle being filled by this call.
        tvTitle = view.findViewById(R.id.tvTitle);
        tvPost = view.findViewById(R.id.tvPost);
        tvStop = view.findViewById(R.id.tvStop);
        tvContinue = view.findViewById(R.id.tvContinue);
        // tvTitle gets no listener, so only the three action views reach onClick.
        tvPost.setOnClickListener(this);
        tvStop.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
        return view;
    }

    @Override
    public void addAction(HDialog hDialog, @IdRes int id, HDialog.OnHDialogClickListener onHDialogClickListener, int style) {

    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so any of the three views closes the dialog even when no listener
        // is set.
        hDialog.dismiss();
        if (listener == null) {
            return;
        }
        // Each id maps to one listener method; no other id arrives here, because only these three
        // views were given this handler.
        switch (view.getId()) {
            case R.id.tvContinue:
                listener.onContinue();
                break;
            case R.id.tvPost:
                listener.onPost();
                break;
            case R.id.tvStop:
                listener.onStop();
                break;
        }
    }

    /**
     * Can be called before or after getContentView, because the listener is read only at click
     * time.
     */
    public void setOnClickListenr(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Throws NullPointerException if getContentView has not run yet, because tvTitle is still
     * null.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public interface OnClickListener {
        void onContinue();

        void onPost();

        void onStop();
    }
}
