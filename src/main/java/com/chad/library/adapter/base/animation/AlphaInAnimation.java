/*
 * Fades a view in by animating its alpha property from a start value to fully opaque.
 */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AlphaInAnimation implements BaseAnimation {
    private final float from;

    /**
     * @param from Alpha value of view animation start at.
     */
    public AlphaInAnimation(float from) {
        this.from = from;
    }

    public AlphaInAnimation() {
        // Starts fully transparent, so the view fades from 0 to 1.
        this(0f);
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", from, 1f)
        };
    }
}
