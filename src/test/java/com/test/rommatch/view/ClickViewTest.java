/*
 * Checks how ClickView draws its circle and that StatusBarHelper reads the status bar height from
 * the platform's own dimension resource.
 */
package com.test.rommatch.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.robolectric.RuntimeEnvironment;

import com.test.rommatch.util.statusbar.StatusBarHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void drawsACircleTouchingTheShorterSides() {
        ClickView view = new ClickView(context, null);
        view.layout(0, 0, 200, 120);
        float[] circle = new float[3];
        int[] color = new int[1];
        // The anonymous Canvas records only drawCircle's arguments and paint colour, and every
        // other draw call goes to the plain Canvas.
        view.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circle[0] = cx;
                circle[1] = cy;
                circle[2] = radius;
                color[0] = paint.getColor();
            }
        });
        // With bounds of 200 by 120 the centre is at (100, 60) and the radius is 60, half of the
        // shorter side 120.
        assertArrayEquals(new float[]{100, 60, 60}, circle, 0f);
        assertEquals(Color.parseColor("#99FF86D4"), color[0]);
    }

    @Test
    public void statusBarHeightIsTheSystemDimension() {
        Resources res = context.getResources();
        // Resolved by name from the "android" package, the same lookup the helper is expected to
        // match.
        int expected = res.getDimensionPixelSize(
                res.getIdentifier("status_bar_height", "dimen", "android"));
        // Guards against a trivial pass where both sides are 0 because the resource was not found.
        assertTrue(expected > 0);
        assertEquals(expected, StatusBarHelper.getStatusBarHeight(res));
    }
}
