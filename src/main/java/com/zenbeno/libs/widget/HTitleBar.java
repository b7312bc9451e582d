/*
 * Builds a fixed-height title bar entirely in code as a RelativeLayout with four children. A
 * square image on the left, a centred single-line title, and an image and a text pinned to the
 * right are each given an id and layout rules. The public setters only change these children's
 * image, text, colour, visibility or click listener. Nothing is hidden in the constructor, and
 * both right-side views are added at the right edge, so their visibility decides which one shows.
 */
package com.zenbeno.libs.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbeno.honghong.edu.R;

/**
 * The screens' title bar, built in code: a back image on the left, a title in the centre, and on
 * the right an image and a text (both shown on demand).
 */
public class HTitleBar extends RelativeLayout {
    private final ImageView leftView;
    private final TextView titleView;
    private final ImageView rightView;
    private final TextView rightTextView;

    public HTitleBar(Context context) {
        super(context);
        // Height and padding come from library dimension resources; the height also sizes the
        // square side images and the title's margins.
        int height = getResources().getDimensionPixelSize(R.dimen.libs_title_bar_height);
        int padding = getResources().getDimensionPixelSize(R.dimen.libs_title_bar_padding);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(ContextCompat.getColor(context, R.color.libs_title_bar_bg));

        leftView = new ImageView(context);
        leftView.setId(R.id.libs_title_left);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setPadding(padding, 0, padding, 0);
        // Square cells of bar height, so the tap area matches the bar whatever the image size.
        LayoutParams lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftView, lp);

        titleView = new TextView(context);
        titleView.setId(R.id.libs_title_text);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        // Margins equal to the side cells' width keep a long title from running under either
        // image. The text is ellipsized at the end instead.
        lp.leftMargin = lp.rightMargin = height;
        addView(titleView, lp);

        rightView = new ImageView(context);
        rightView.setId(R.id.libs_title_right);
        rightView.setScaleType(ImageView.ScaleType.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightView, lp);

        rightTextView = new TextView(context);
        rightTextView.setId(R.id.libs_title_right_text);
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(padding, 0, padding, 0);
        // Full bar height but only as wide as its text. It is added last, so it draws above
        // rightView where the two overlap.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightTextView, lp);
    }

    public void setLeftViewImage(int resId) {
        leftView.setImageResource(resId);
    }

    public void setLeftViewClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    /**
     * @param colorRes a colour resource id
     */
    public void setTitleBarBackground(int colorRes) {
        // Takes a colour resource id and resolves it, unlike setMainTitle(title, color), which
        // takes a colour value.
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setMainTitle(String title) {
        titleView.setText(title);
    }

    public void setMainTitle(String title, int color) {
        titleView.setText(title);
        titleView.setTextColor(color);
    }

    public void setMainTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void showRightView() {
        rightView.setVisibility(VISIBLE);
    }

    public void hideRightView() {
        rightView.setVisibility(GONE);
    }

    public void setRightViewImage(int resId) {
        rightView.setImageResource(resId);
    }

    public void setRightViewClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void showRightTextView() {
        rightTextView.setVisibility(VISIBLE);
    }

    public void hideRightTextView() {
        rightTextView.setVisibility(GONE);
    }

    public void setRightTextView(String text) {
        rightTextView.setText(text);
    }

    public void setRightTextViewClickListener(View.OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }
}
