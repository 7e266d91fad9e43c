/*
 * Checks the enter and exit animations built by AnimationFactory and the clickable span used in
 * text. The animation tests read each set's parts, interpolator and duration, then sample its
 * alpha at time 0 through alphaAt. The span test checks that a click reaches its listener and that
 * the span's color and underline flags are written into the paint.
 */
package com.telmevio.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationAndSpanTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void enterFadesAndGrowsInWithBounce() {
        AnimationSet set = AnimationFactory.createEnterAnimation(context);
        assertTrue(set.getAnimations().get(0) instanceof AlphaAnimation);
        assertTrue(set.getAnimations().get(1) instanceof ScaleAnimation);
        assertTrue(set.getInterpolator() instanceof BounceInterpolator);
        // computeDurationHint takes the longest start offset plus duration among the children, so
        // 150 ms bounds the whole set.
        assertEquals(150, set.computeDurationHint());
        assertEquals(0f, alphaAt(set, 0), 0.001f);
    }

    @Test
    public void exitFadesAndShrinksOutWithOvershoot() {
        AnimationSet set = AnimationFactory.createExitAnimation(context);
        assertTrue(set.getInterpolator() instanceof OvershootInterpolator);
        assertEquals(150, set.computeDurationHint());
        assertEquals(1f, alphaAt(set, 0), 0.001f);
    }

    private static float alphaAt(AnimationSet set, long time) {
        // A set has to be initialized with sizes before getTransformation is called; a start time
        // of 0 makes the sample time equal the elapsed time.
        set.initialize(100, 100, 100, 100);
        set.setStartTime(0);
        Transformation t = new Transformation();
        set.getTransformation(time, t);
        return t.getAlpha();
    }

    @Test
    public void coloredSpanCallsItsListenerAndPaints() {
        ColoredClickableSpan span = new ColoredClickableSpan();
        View view = new View(context);
        View[] clicked = new View[1];
        // This first click comes before any listener is set and must go through without throwing.
        span.onClick(view);
        span.clickListener = v -> clicked[0] = v;
        span.color = Color.RED;
        span.underlined = true;
        span.onClick(view);
        assertSame(view, clicked[0]);

        TextPaint paint = new TextPaint();
        span.updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());
        assertTrue(paint.isUnderlineText());
        // The underline is written both ways on every draw, so turning it off clears it on a paint
        // that already had it on.
        span.underlined = false;
        span.updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
    }
}
