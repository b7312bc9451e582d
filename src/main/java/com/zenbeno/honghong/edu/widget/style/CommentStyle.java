/*
 * Supplies an HDialog style for leaving a comment with a one-to-five star rating. getContentView
 * inflates the layout, stores the dialog and routes clicks from the five stars, the close icon and
 * the confirm text to onClick. Star taps update the stored rating and the selected state of the
 * star icons. Confirm hands the trimmed text and the rating to the registered listener and closes
 * the dialog, while close only dismisses it.
 */
package com.zenbeno.honghong.edu.widget.style;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.utils.StringUtil;
import com.zenbeno.libs.widget.dialog.HDialog;
import com.zenbeno.libs.widget.dialog.HDialogStyle;

public class CommentStyle implements HDialogStyle, View.OnClickListener {
    @BindView(R.id.ivStar1)
    ImageView ivStar1;

    @BindView(R.id.ivStar2)
    ImageView ivStar2;

    @BindView(R.id.ivStar3)
    ImageView ivStar3;

    @BindView(R.id.ivStar4)
    ImageView ivStar4;

    @BindView(R.id.ivStar5)
    ImageView ivStar5;

    @BindView(R.id.edContent)
    EditText edContent;

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;


    @BindView(R.id.ivClose)
    ImageView ivClose;

    HDialog hDialog;
    private CommentStyle.OnConfirmListener listener;

    /**
     * Rating chosen by the last star tap; stays 0 when no star was tapped, so onConfirm can
     * receive 0.
     */
    private int star = 0;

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
        // Width is the screen width minus Utils.float2Dip's result for 30, so the panel is that
        // much narrower than the screen; it sits at the bottom, centered horizontally.
        attributes.width = hDialog.getContext().getResources().getDisplayMetrics().widthPixels - (int) Utils.float2Dip(30, hDialog.getContext());
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public View getContentView(HDialog hDialog) {
        this.hDialog = hDialog;
        View view = LayoutInflater.from(hDialog.getContext()).inflate(R.layout.widget_style_comment, null, false);
        // Views are found here rather than bound, so setStar and onClick rely on getContentView
        // having run first.
        ivStar1 = view.findViewById(R.id.ivStar1);
        ivStar2 = view.findViewById(R.id.ivStar2);
        ivStar3 = view.findViewById(R.id.ivStar3);
        ivStar4 = view.findViewById(R.id.ivStar4);
        ivStar5 = view.findViewById(R.id.ivStar5);
        edContent = view.findViewById(R.id.edContent);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        ivClose = view.findViewById(R.id.ivClose);
        tvConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivStar1.setOnClickListener(this);
        ivStar2.setOnClickListener(this);
        ivStar3.setOnClickListener(this);
        ivStar4.setOnClickListener(this);
        ivStar5.setOnClickListener(this);
        return view;
    }


    @Override
    public void addAction(HDialog hDialog, int id, HDialog.OnHDialogClickListener onHDialogClickListener, int style) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConfirm:
                // Text that StringUtil.isFine rejects leaves the dialog open with no callback; the
                // check uses the untrimmed text, while the listener gets the trimmed one.
                if (!StringUtil.isFine(edContent.getText().toString())) {
                    return;
                }
                if (listener != null)
                    listener.onConfirm(edContent.getText().toString().trim(), star);
                // Closes even when no listener is set.
                hDialog.dismiss();
                break;
            // Closing sends no callback, so the listener hears only about confirmed comments.
            case R.id.ivClose:
                hDialog.dismiss();
                break;

            case R.id.ivStar1:
                setStar(1);
                break;
            case R.id.ivStar2:
                setStar(2);
                break;
            case R.id.ivStar3:
                setStar(3);
                break;
            case R.id.ivStar4:
                setStar(4);
                break;
            case R.id.ivStar5:
                setStar(5);
                break;
        }

    }

    public void setOnConfirmListenr(CommentStyle.OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Selects stars 1 to starCount and clears the rest: setStar(3) marks the first three stars and
     * clears stars 4 and 5, and tapping a lower star later lowers the rating.
     */
    private void setStar(int starCount) {
        this.star = starCount;
        ivStar1.setSelected(starCount >= 1);
        ivStar2.setSelected(starCount >= 2);
        ivStar3.setSelected(starCount >= 3);
        ivStar4.setSelected(starCount >= 4);
        ivStar5.setSelected(starCount >= 5);
    }


    public interface OnConfirmListener {
        /**
         * starCount is the stored rating, from 0 when no star was tapped up to 5.
         */
        void onConfirm(String content, int starCount);
    }
}
