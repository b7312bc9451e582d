/*
 * Draws a light-grey, anti-aliased 6px ring centred in the view and sized to its smaller side.
 */
package com.zenbeno.honghong.edu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度
 */
public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#DDDDDD"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke width so the ring isn't clipped at the edge: a 100x80 view
        // gives radius 37.
        float r = Math.min(getWidth(), getHeight()) / 2f - 3;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
