package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Listener on guideAnimatorSet that starts the chain of step listeners. Field names follow
 * position only: fadeAnimator moves Y from 227 to 274 dp and resetAnimator moves X. Neither one
 * changes alpha.
 */
class GuideSequenceListener implements Animator.AnimatorListener {
    final PermissionHwGuideActivity activity;
    final ObjectAnimator stepTwoAnimator;
    final ObjectAnimator stepThreeAnimator;
    final ObjectAnimator stepFourAnimator;
    final ObjectAnimator fadeAnimator;
    final ObjectAnimator resetAnimator;
    final ObjectAnimator togetherAnimatorA;
    final ObjectAnimator togetherAnimatorB;

    GuideSequenceListener(PermissionHwGuideActivity activity, ObjectAnimator stepTwoAnimator, ObjectAnimator stepThreeAnimator, ObjectAnimator stepFourAnimator, ObjectAnimator fadeAnimator, ObjectAnimator resetAnimator, ObjectAnimator togetherAnimatorA, ObjectAnimator togetherAnimatorB) {
        this.activity = activity;
        this.stepTwoAnimator = stepTwoAnimator;
        this.stepThreeAnimator = stepThreeAnimator;
        this.stepFourAnimator = stepFourAnimator;
        this.fadeAnimator = fadeAnimator;
        this.resetAnimator = resetAnimator;
        this.togetherAnimatorA = togetherAnimatorA;
        this.togetherAnimatorB = togetherAnimatorB;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Opening move done. Switch 1 goes off, then the first downward move starts after 200 ms.
        this.activity.switchBtn1.setChecked(false);
        this.activity.startAnimatorDelayed(this.stepTwoAnimator, new StepTwoListener(this));
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Shows the finger again, because ResetListener hides it with GONE.
        this.activity.guideFinger.setVisibility(View.VISIBLE);
    }
}
