package com.telmevio.treasury;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

public class AnimationFactory {

    public static AnimationSet createEnterAnimation(Context context) {
        AnimationSet animationSet =  new AnimationSet(context, null);
        Animation alphaInAnimation = new AlphaAnimation(0f, 1f);
        Animation scaleInAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        alphaInAnimation.setDuration(100);
        scaleInAnimation.setDuration(150);
        animationSet.addAnimation(alphaInAnimation);
        animationSet.addAnimation(scaleInAnimation);
        animationSet.setInterpolator(new BounceInterpolator());
        return animationSet;
    }

    public static AnimationSet createExitAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        Animation alphaOutAnimation = new AlphaAnimation(1f, 0f);
        Animation scaleOutAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        alphaOutAnimation.setDuration(100);
        scaleOutAnimation.setDuration(150);
        animationSet.addAnimation(alphaOutAnimation);
        animationSet.addAnimation(scaleOutAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());
        return animationSet;
    }

    private static Interpolator ENTER_INTERPOLATOR =  new BounceInterpolator();

    private static  Interpolator EXIT_INTERPOLATOR =new AccelerateInterpolator();

    private static Interpolator SCALE_EXIT_INTERPOLATOR = new OvershootInterpolator(4.f);
}
