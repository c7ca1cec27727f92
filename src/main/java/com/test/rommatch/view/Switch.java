/*
 * Draws a switch entirely in onDraw from one checked flag and four color ints. setChecked and
 * setColors only store state and call invalidate, so the next frame redraws with it. Every color
 * is 0, fully transparent, until setColors runs, so an uncolored switch draws nothing visible.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The guide's switch: a rounded track with a round thumb, at the right when checked, at the left when not.
 */
public class Switch extends View {
    /**
     * One Paint is reused for both shapes, and its color is reset before each, so onDraw allocates
     * nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private int checkedTrackColor;
    private int checkedThumbColor;
    private int uncheckedTrackColor;
    private int uncheckedThumbColor;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setColors(int checkedTrackColor, int checkedThumbColor, int uncheckedTrackColor, int uncheckedThumbColor) {
        this.checkedTrackColor = checkedTrackColor;
        this.checkedThumbColor = checkedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Half the height makes the track ends semicircles and fixes the thumb position: at 80 by
        // 40 px the radius is 20, the thumb centre sits at x 60 when checked and x 20 when not,
        // and its radius of 16 leaves a 4 px ring of track.
        float radius = height / 2;
        paint.setColor(checked ? checkedTrackColor : uncheckedTrackColor);
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        paint.setColor(checked ? checkedThumbColor : uncheckedThumbColor);
        canvas.drawCircle(checked ? width - radius : radius, radius, radius * 0.8f, paint);
    }
}
