/*
 * Shows a guide screen: the app's name and icon, two tip lines with a part coloured in the theme
 * colour, four switches, and a finger image that moves down past them. onCreate builds the views
 * and starts an AnimatorSet that plays the rise-in and slide-in together. GuideSequenceListener
 * and the step listeners then chain the remaining moves, each starting 200 ms after the last
 * through startAnimatorDelayed on the shared handler, and each toggling one switch. onDestroy
 * drops pending posts and cancels every animator, and every call to finish reports to
 * GuideReporter.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import common.util.core.AppInfoUtils;

import com.test.rommatch.R;
import com.test.rommatch.color.ColorHelper;
import com.test.rommatch.util.DimenUtil;
import com.test.rommatch.util.GuideReporter;
import com.test.rommatch.util.PermissionHelper;
import com.test.rommatch.view.Switch;

import java.util.ArrayList;
import java.util.List;

public class PermissionHwGuideActivity extends AppCompatActivity {
    /**
     * Holds all seven ObjectAnimators built in startGuideAnimation, so that cancelAnimators can
     * stop the ones the set does not own.
     */
    private List<ObjectAnimator> fingerAnimators = new ArrayList<>(10);
    AnimatorSet guideAnimatorSet;
    ImageView guideFinger;
    /**
     * Created without a Looper, so it uses the thread that builds the activity. Every delayed step
     * start and ResetListener's posts go through it, which lets onDestroy drop them all with one
     * call.
     */
    Handler handler = new Handler();
    private TextView tipsTextOne;
    private TextView tipsTextTwo;
    Switch switchBtn1;
    Switch switchBtn2;
    Switch switchBtn3;
    Switch switchBtn4;

    /**
     * The listener is attached only when the 200 ms post runs, just before start. Listeners added
     * this way stay on the animator until cancelAnimators removes them.
     */
    final void startAnimatorDelayed(final ObjectAnimator objectAnimator, final Animator.AnimatorListener animatorListener) {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                objectAnimator.addListener(animatorListener);
                objectAnimator.start();
            }
        }, 200);
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd. On the set,
     * that would run GuideSequenceListener and queue the step-two move on a dying activity.
     */
    private void cancelAnimators() {
        if (this.guideAnimatorSet != null) {
            this.guideAnimatorSet.removeAllListeners();
            this.guideAnimatorSet.cancel();
        }
        if (!this.fingerAnimators.isEmpty()) {
            for (ObjectAnimator objectAnimator : this.fingerAnimators) {
                objectAnimator.removeAllListeners();
                objectAnimator.cancel();
            }
            // Clearing the list makes a second call a no-op for the finger animators.
            this.fingerAnimators.clear();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows a non-activity context, such as an application or service
     * context, to launch this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionHwGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Does nothing once the activity is finishing or destroyed. The translations are zeroed so
     * each run starts from the layout position. The set and its animators are built only on the
     * first call; later calls restart the same set.
     */
    private void startGuideAnimation() {
        if (!isDestroyed() && !isFinishing()) {
            this.guideFinger.setTranslationX(0.0f);
            this.guideFinger.setTranslationY(0.0f);
            if (this.guideAnimatorSet == null) {
                this.guideAnimatorSet = new AnimatorSet();
                this.guideAnimatorSet.setInterpolator(new LinearInterpolator());
                ObjectAnimator riseIn = ObjectAnimator.ofFloat(this.guideFinger, "translationY", DimenUtil.dpToPx(10), 0.0f);
                riseIn.setDuration(600);
                this.fingerAnimators.add(riseIn);
                ObjectAnimator slideIn = ObjectAnimator.ofFloat(this.guideFinger, "translationX", -DimenUtil.dpToPx(100), 0.0f);
                slideIn.setDuration(600);
                this.fingerAnimators.add(slideIn);
                // The vertical targets are in dp from the start point: step two goes 0 to 142,
                // step three 138 to 182, step four 182 to 227, and the last move 227 to 274. Step
                // three therefore starts 4 dp above where step two stopped.
                ObjectAnimator stepTwoMove = ObjectAnimator.ofFloat(this.guideFinger, "translationY", 0.0f, DimenUtil.dpToPx(142));
                stepTwoMove.setDuration(1000);
                this.fingerAnimators.add(stepTwoMove);
                ObjectAnimator stepThreeMove = ObjectAnimator.ofFloat(this.guideFinger, "translationY", DimenUtil.dpToPx(138), DimenUtil.dpToPx(182));
                stepThreeMove.setDuration(500);
                this.fingerAnimators.add(stepThreeMove);
                ObjectAnimator stepFourMove = ObjectAnimator.ofFloat(this.guideFinger, "translationY", DimenUtil.dpToPx(182), DimenUtil.dpToPx(227));
                stepFourMove.setDuration(500);
                this.fingerAnimators.add(stepFourMove);
                ObjectAnimator lastMove = ObjectAnimator.ofFloat(this.guideFinger, "translationY", DimenUtil.dpToPx(227), DimenUtil.dpToPx(274));
                lastMove.setDuration(500);
                this.fingerAnimators.add(lastMove);
                ObjectAnimator slideOut = ObjectAnimator.ofFloat(this.guideFinger, "translationX", 0.0f, -DimenUtil.dpToPx(100));
                slideOut.setDuration(500);
                this.fingerAnimators.add(slideOut);
                // Only the two opening moves belong to the set; the listener chain starts the
                // other five one by one.
                this.guideAnimatorSet.play(riseIn).with(slideIn);
                // The listener chains the remaining finger moves, toggling one switch per step
                GuideSequenceListener guideSequenceListener = new GuideSequenceListener(this, stepTwoMove, stepThreeMove, stepFourMove, lastMove, slideOut, riseIn, slideIn);
                this.guideAnimatorSet.addListener(guideSequenceListener);
            }
            this.guideAnimatorSet.start();
        }
    }

    @Override
    public void finish() {
        // Runs for every exit that goes through finish, including onClick.
        GuideReporter.onGuideFinished("HW");
        super.finish();
    }

    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_permission_hw_guide);
        String appName = AppInfoUtils.getAppName(getApplicationContext(), getPackageName());
        Drawable appIcon = AppInfoUtils.getAppIcon(getApplicationContext(), getPackageName());
        this.tipsTextOne = (TextView) findViewById(R.id.tips_tv1);
        // The colour span covers only the text between the brackets. For an app named "Foo", the
        // brackets are at indices 6 and 10, so the span is 7 to 10, which is "Foo". If either
        // bracket is not found, the plain text is used.
        String tips = "第一步：关闭【" + appName + "】开关";
        int start = tips.indexOf("【");
        int end = tips.indexOf("】");
        if (start < 0 || end < 0) {
            this.tipsTextOne.setText(tips);
        } else {
            SpannableString spannableString = new SpannableString(tips);
            spannableString.setSpan(new ForegroundColorSpan(ColorHelper.toColorInt(PermissionHelper.getInstance().getThemeColor())), start + 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.tipsTextOne.setText(spannableString);
        }
        this.tipsTextTwo = (TextView) findViewById(R.id.tips_tv2);
        SpannableString spannableString2 = new SpannableString("第二步：打开以下3项权限");
        // The span 8 to 9 colours the single character "3".
        spannableString2.setSpan(new ForegroundColorSpan(ColorHelper.toColorInt(PermissionHelper.getInstance().getThemeColor())), 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.tipsTextTwo.setText(spannableString2);
        TextView textView = (TextView) findViewById(R.id.tv_app_name);
        ImageView imageView = (ImageView) findViewById(R.id.iv_app_icon);
        textView.setText(appName);
        imageView.setImageDrawable(appIcon);
        this.guideFinger = (ImageView) findViewById(R.id.guide_finger);
        this.switchBtn1 = (Switch) findViewById(R.id.switch_btn_1);
        // The first switch starts on and the rest off, the same state ResetListener restores after
        // each round.
        this.switchBtn1.setChecked(true);
        this.switchBtn1.setColors(Color.parseColor("#EFC1DB"), Color.parseColor("#EB23A1"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        this.switchBtn2 = (Switch) findViewById(R.id.switch_btn_2);
        this.switchBtn2.setChecked(false);
        this.switchBtn2.setColors(Color.parseColor("#EFC1DB"), Color.parseColor("#EB23A1"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        this.switchBtn3 = (Switch) findViewById(R.id.switch_btn_3);
        this.switchBtn3.setChecked(false);
        this.switchBtn3.setColors(Color.parseColor("#EFC1DB"), Color.parseColor("#EB23A1"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        this.switchBtn4 = (Switch) findViewById(R.id.switch_btn_4);
        this.switchBtn4.setChecked(false);
        this.switchBtn4.setColors(Color.parseColor("#EFC1DB"), Color.parseColor("#EB23A1"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        startGuideAnimation();
    }

    @Override
    protected void onDestroy() {
        // Pending posts are removed first, so no delayed start can begin an animator after it has
        // been cancelled.
        this.handler.removeCallbacksAndMessages(null);
        cancelAnimators();
        super.onDestroy();
    }
}
