/*
 * When the step-three move ends, turns the third switch on and starts the step-four move 200 ms
 * later with a StepFourListener that links back to this one.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StepThreeListener extends AnimatorListenerAdapter {
    final StepTwoListener stepTwo;

    StepThreeListener(StepTwoListener stepTwo) {
        this.stepTwo = stepTwo;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.stepTwo.sequence.activity.switchBtn3.setChecked(true);
        GuideSequenceListener guideSequenceListener = this.stepTwo.sequence;
        guideSequenceListener.activity.startAnimatorDelayed(guideSequenceListener.stepFourAnimator, new StepFourListener(this));
    }
}
