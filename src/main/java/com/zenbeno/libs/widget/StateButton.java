/*
 * Builds state-dependent text colours and, optionally, a background from the sb_* attributes,
 * once, in the constructor. Text colours are always replaced with a three-state list. The
 * background is replaced only when a normal background colour is given, with each state's shape
 * made by shape().
 */
package com.zenbeno.libs.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.zenbeno.honghong.edu.R;

/**
 * A Button whose text and background colours follow its state (normal / pressed / disabled), with
 * a corner radius and a stroke, all from XML attributes (sb_*). Colours not given keep the
 * Button's own.
 */
public class StateButton extends Button {

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        int textColor = getCurrentTextColor();
        int normalText = a.getColor(R.styleable.StateButton_sb_normalTextColor, textColor);
        // The pressed and disabled colours fall back to the normal colour, which falls back to the
        // button's current text colour.
        int pressedText = a.getColor(R.styleable.StateButton_sb_pressedTextColor, normalText);
        int unableText = a.getColor(R.styleable.StateButton_sb_unableTextColor, normalText);
        // The first matching state wins, so the disabled state comes first and a disabled button
        // never shows its pressed colour. The empty set matches every state and must be last. For
        // example, an enabled, pressed button skips the first entry and matches the second.
        setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{unableText, pressedText, normalText}));
        // Without a normal background colour, the radius and stroke attributes are ignored and the
        // theme's background stays.
        if (a.hasValue(R.styleable.StateButton_sb_normalBackgroundColor)) {
            float radius = a.getDimension(R.styleable.StateButton_sb_radius, 0);
            int strokeWidth = a.getDimensionPixelSize(R.styleable.StateButton_sb_strokeWidth, 0);
            // The default 0 is a fully transparent colour.
            int strokeColor = a.getColor(R.styleable.StateButton_sb_strokeColor, 0);
            int normal = a.getColor(R.styleable.StateButton_sb_normalBackgroundColor, 0);
            int pressed = a.getColor(R.styleable.StateButton_sb_pressedBackgroundColor, normal);
            int unable = a.getColor(R.styleable.StateButton_sb_unableBackgroundColor, normal);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{-android.R.attr.state_enabled}, shape(unable, radius, strokeWidth, strokeColor));
            background.addState(new int[]{android.R.attr.state_pressed}, shape(pressed, radius, strokeWidth, strokeColor));
            background.addState(new int[]{}, shape(normal, radius, strokeWidth, strokeColor));
            setBackground(background);
        }
        a.recycle();
    }

    private static GradientDrawable shape(int color, float radius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        // A stroke is added only for a positive width.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
