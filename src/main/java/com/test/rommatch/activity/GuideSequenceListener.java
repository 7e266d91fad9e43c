/*
 * Shows the finger when the activity's opening rise-and-slide set starts. When that set ends, it
 * turns the first switch off and starts the step-two move 200 ms later through a StepTwoListener.
 * The object holds all the animators the later steps use, and each step listener reaches them and
 * the activity by following its chain of references back to this object.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Listener on guideAnimatorSet that starts the chain of step listeners.
 */
class GuideSequenceListener implements Animator.AnimatorListener {
    final PermissionHwGuideActivity activity;
    final ObjectAnimator stepTwoAnimator;
    final ObjectAnimator stepThreeAnimator;
    final ObjectAnimator stepFourAnimator;
    final ObjectAnimator lastMoveAnimator;
    final ObjectAnimator slideOutAnimator;
    /**
     * Kept with slideInAnimator so ResetListener can pair the two opening moves in the activity's
     * set again after a round ends.
     */
    final ObjectAnimator riseInAnimator;
    final ObjectAnimator slideInAnimator;

    GuideSequenceListener(PermissionHwGuideActivity activity, ObjectAnimator stepTwoAnimator, ObjectAnimator stepThreeAnimator, ObjectAnimator stepFourAnimator, ObjectAnimator lastMoveAnimator, ObjectAnimator slideOutAnimator, ObjectAnimator riseInAnimator, ObjectAnimator slideInAnimator) {
        this.activity = activity;
        this.stepTwoAnimator = stepTwoAnimator;
        this.stepThreeAnimator = stepThreeAnimator;
        this.stepFourAnimator = stepFourAnimator;
        this.lastMoveAnimator = lastMoveAnimator;
        this.slideOutAnimator = slideOutAnimator;
        this.riseInAnimator = riseInAnimator;
        this.slideInAnimator = slideInAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.activity.switchBtn1.setChecked(false);
        this.activity.startAnimatorDelayed(this.stepTwoAnimator, new StepTwoListener(this));
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Making the finger visible here is needed on every start, because ResetListener sets it
        // to GONE between rounds.
        this.activity.guideFinger.setVisibility(View.VISIBLE);
    }
}
