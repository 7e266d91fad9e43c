/*
 * When the step-two move ends, turns the second switch on and starts the step-three move 200 ms
 * later with a StepThreeListener that links back to this one.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StepTwoListener extends AnimatorListenerAdapter {
    final GuideSequenceListener sequence;

    StepTwoListener(GuideSequenceListener sequence) {
        this.sequence = sequence;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.sequence.activity.switchBtn2.setChecked(true);
        GuideSequenceListener guideSequenceListener = this.sequence;
        guideSequenceListener.activity.startAnimatorDelayed(guideSequenceListener.stepThreeAnimator, new StepThreeListener(this));
    }
}
