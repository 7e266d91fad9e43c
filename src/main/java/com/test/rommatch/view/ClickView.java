/*
 * Draws a filled, anti-aliased circle in a fixed color, centered in the view and sized to its
 * shorter side; the paint is built once in the constructor and reused on every draw.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ClickView extends View {
    private Paint paint;

    public ClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#99FF86D4"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The radius is half the shorter side so the circle fits the bounds, e.g. a 200x100 view
        // gives a radius of 50 centered at (100, 50).
        int circleWidth = (width < height) ? width / 2 : height / 2;
        canvas.drawCircle(width / 2, height / 2, circleWidth , paint);
    }
}
