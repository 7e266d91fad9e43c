/*
 * Draws a non-interactive switch. setChecked and setColors store state and invalidate, and onDraw
 * paints from that state.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A mock settings switch for the guide screens: a rounded track with a round thumb, at the right
 * when checked. It only shows a state; it takes no touches.
 */
public class Switch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * The defaults equal ColorHelper's off colour and its theme-0 colour, so an unthemed switch
     * matches the blue theme.
     */
    private int trackOffColor = 0xFFBDBDBD;
    private int trackOnColor = 0xFF3F7CF6;
    private int thumbOffColor = 0xFFFFFFFF;
    private int thumbOnColor = 0xFFFFFFFF;
    private boolean checked;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setColors(int trackOffColor, int trackOnColor, int thumbOffColor, int thumbOnColor) {
        this.trackOffColor = trackOffColor;
        this.trackOnColor = trackOnColor;
        this.thumbOffColor = thumbOffColor;
        this.thumbOnColor = thumbOnColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height gives fully round track ends. Example: a 100×40 view has radius 20 and a
        // thumb of radius 16, centred at x 80 when checked and x 20 when not.
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(checked ? trackOnColor : trackOffColor);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(checked ? thumbOnColor : thumbOffColor);
        // The thumb is 0.8 of the half height, which leaves a ring of track around it.
        canvas.drawCircle(checked ? getWidth() - radius : radius, radius, radius * 0.8f, paint);
    }
}
