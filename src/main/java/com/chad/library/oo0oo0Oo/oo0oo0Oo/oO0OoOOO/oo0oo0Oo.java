package com.chad.library.oo0oo0Oo.oo0oo0Oo.oO0OoOOO;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class oo0oo0Oo implements oooOO0O_2 {
    private final float oo0oo0Oo;

    /**
     * @param from Alpha value of view animation start at.
     */
    public oo0oo0Oo(float from) {
        oo0oo0Oo = from;
    }

    public oo0oo0Oo() {
        this(0f);
    }

    @Override
    public Animator[] oo0oo0Oo(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", oo0oo0Oo, 1f)
        };
    }
}
