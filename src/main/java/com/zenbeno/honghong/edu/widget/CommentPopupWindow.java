/*
 * Full-width comment box shown at the bottom of the activity's window; tapping send gives the
 * typed text to the LiveCommentSendClick callback and then closes the popup.
 */
package com.zenbeno.honghong.edu.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenbeno.honghong.edu.R;

/**
 * 底部评论输入框
 */
public class CommentPopupWindow extends PopupWindow {

    public interface LiveCommentSendClick {
        void onSendClick(View v, String comment);
    }

    private final Activity activity;

    public CommentPopupWindow(Activity activity, final LiveCommentSendClick sendClick) {
        // The final true makes the popup focusable, which the EditText needs for key input and the
        // soft keyboard.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_comment, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        final EditText edComment = getContentView().findViewById(R.id.edComment);
        getContentView().findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text goes out as typed, even when empty; the popup closes after the callback
                // returns.
                sendClick.onSendClick(v, edComment.getText().toString());
                dismiss();
            }
        });
        // A background is set so that outside touches dismiss the popup on older platform versions
        // too.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // ADJUST_RESIZE lifts the bottom-anchored box above the keyboard instead of leaving it
        // hidden behind it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void showReveal() {
        // The decor view only provides a window token; Gravity.BOTTOM with zero offsets places the
        // box.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
