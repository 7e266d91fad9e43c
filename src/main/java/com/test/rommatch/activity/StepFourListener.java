/*
 * When the step-four move ends, turns the fourth switch on and posts the last move and the
 * slide-out, each 200 ms later, so the two run together. Only the slide-out carries ResetListener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StepFourListener extends AnimatorListenerAdapter {
    final StepThreeListener stepThree;

    StepFourListener(StepThreeListener stepThree) {
        this.stepThree = stepThree;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.stepThree.stepTwo.sequence.activity.switchBtn4.setChecked(true);
        GuideSequenceListener guideSequenceListener = this.stepThree.stepTwo.sequence;
        // The empty adapter means nothing follows the last move.
        guideSequenceListener.activity.startAnimatorDelayed(guideSequenceListener.lastMoveAnimator, new AnimatorListenerAdapter() {
        });
        guideSequenceListener.activity.startAnimatorDelayed(guideSequenceListener.slideOutAnimator, new ResetListener(this));
    }
}
