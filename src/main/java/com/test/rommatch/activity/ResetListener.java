/*
 * Attached to the slide-out move that ends each round. When that move ends, it posts two actions
 * on the activity's handler: after 1000 ms it restores the starting switch states and hides the
 * finger, and after 3000 ms it pairs the rise-in and slide-in animators in the activity's set. It
 * reaches the activity and the animators through the chain StepFourListener, StepThreeListener,
 * StepTwoListener, GuideSequenceListener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

class ResetListener extends AnimatorListenerAdapter {
    final StepFourListener stepFour;

    ResetListener(StepFourListener stepFour) {
        this.stepFour = stepFour;
    }

    private void playTogether(ObjectAnimator animator1, ObjectAnimator animator2) {
        this.stepFour.stepThree.stepTwo.sequence.activity.guideAnimatorSet.play(animator1).with(animator2);
    }

    private void resetSwitches() {
        // These are the same switch states onCreate sets. The finger stays GONE until the set's
        // onAnimationStart shows it again.
        this.stepFour.stepThree.stepTwo.sequence.activity.switchBtn1.setChecked(true);
        this.stepFour.stepThree.stepTwo.sequence.activity.switchBtn2.setChecked(false);
        this.stepFour.stepThree.stepTwo.sequence.activity.switchBtn3.setChecked(false);
        this.stepFour.stepThree.stepTwo.sequence.activity.switchBtn4.setChecked(false);
        this.stepFour.stepThree.stepTwo.sequence.activity.guideFinger.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Both delays count from the end of the slide-out. Because they use the activity's
        // handler, onDestroy removes them if they have not run yet.
        this.stepFour.stepThree.stepTwo.sequence.activity.handler.postDelayed(() -> resetSwitches(), 1000);
        Handler handler = this.stepFour.stepThree.stepTwo.sequence.activity.handler;
        final GuideSequenceListener guideSequenceListener = this.stepFour.stepThree.stepTwo.sequence;
        handler.postDelayed(() -> playTogether(guideSequenceListener.riseInAnimator, guideSequenceListener.slideInAnimator), 3000);
    }
}
