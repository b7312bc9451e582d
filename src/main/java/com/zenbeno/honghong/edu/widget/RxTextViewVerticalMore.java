/*
 * ViewFlipper that cycles through the views passed to setViews, each one sliding up from below
 * while the previous one slides out at the top.
 */
package com.zenbeno.honghong.edu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直滚动的公告栏：每 3 秒向上翻到下一条
 */
public class RxTextViewVerticalMore extends ViewFlipper {

    public RxTextViewVerticalMore(Context context) {
        this(context, null);
    }

    public RxTextViewVerticalMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips, each slide lasting 500 ms.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float from, float to) {
        // Fractions of the view's own size: 1f starts a full height below, -1f ends a full height
        // above; x stays at 0.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(500);
        return animation;
    }

    public void setViews(List<View> views) {
        // A null or empty list keeps the current children and flipping as they are.
        if (views == null || views.isEmpty()) {
            return;
        }
        // Old children are replaced, not appended to.
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        startFlipping();
    }
}
