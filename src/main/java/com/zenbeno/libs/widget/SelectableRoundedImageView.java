/*
 * Draws the image through a clip path so that it shows as an oval or with rounded corners. Both
 * settings are read once from XML. With no radius and no oval, drawing is left to the plain
 * ImageView.
 */
package com.zenbeno.libs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenbeno.honghong.edu.R;

/**
 * An ImageView drawn with rounded corners (sriv_corner_radius) or as an oval (sriv_oval).
 */
public class SelectableRoundedImageView extends ImageView {
    private final float radius;
    private final boolean oval;
    /**
     * Reused on every draw to avoid allocating in onDraw.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableRoundedImageView);
        radius = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_corner_radius, 0);
        oval = a.getBoolean(R.styleable.SelectableRoundedImageView_sriv_oval, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative radius with no oval means nothing to clip.
        if (radius <= 0 && !oval) {
            super.onDraw(canvas);
            return;
        }
        path.reset();
        // Rebuilt each draw from the current size, so the shape follows resizing. oval takes
        // precedence over any radius.
        rect.set(0, 0, getWidth(), getHeight());
        if (oval) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // Restoring to the saved count undoes the clip, so it does not reach anything drawn on the
        // canvas later.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
