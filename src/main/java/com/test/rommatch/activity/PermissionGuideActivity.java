/*
 * Shows a permission-setting guide. A tip names the setting to change, and a finger animation
 * scrolls a mock list and turns a switch or radio button on, over and over. The static launchGuide
 * picks the tip text from a permission index and the device type. It then starts either this
 * activity, with the tip as the "tips" intent extra, or a device-specific guide activity. The
 * static launchers set the static flags tipsMode and radioMode before the new instance exists, and
 * onCreate and finish read them later, so those flags carry the caller's choice into the next
 * instance. onCreate binds views, applies the tip and starts the looping animation, and onDestroy
 * cancels every pending callback and animator.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.romkit.base.core.config.ConfigLoader;
import app.progress.overlay.ProgressOverlay;
import com.romkit.base.core.overlay.rom.RomTypeDetector;
import common.util.core.AppInfoUtils;
import com.test.rommatch.R;
import com.test.rommatch.color.ColorHelper;
import com.test.rommatch.util.DeviceUtil;
import com.test.rommatch.util.DimenUtil;
import com.test.rommatch.util.GuideReporter;
import com.test.rommatch.util.PermissionHelper;
import com.test.rommatch.util.PermissionRepository;
import com.test.rommatch.view.Switch;

import java.util.ArrayList;
import java.util.List;

import java.util.Optional;

public class PermissionGuideActivity extends AppCompatActivity {

    private TextView primaryNameText;
    private TextView secondNameText;
    private TextView thirdNameText;
    private TextView fourthNameText;
    private TextView tipsText;
    private TextView radioText;
    private ImageView fingerImage;
    private Switch guideSwitch;
    private NestedScrollView scrollView;

    /**
     * Built during instance setup on the main thread, so it posts to the main looper; it carries
     * the delayed animation replays and the Oppo task-to-front call, and onDestroy clears both.
     */
    private Handler handler = new Handler();
    private AnimatorSet guideAnimatorSet;
    private ValueAnimator scrollAnimator;
    private Group guideGroup;

    /**
     * Keeps the three finger animators, created once in playGuideAnimation, so onDestroy can
     * cancel them and clear their listeners.
     */
    private List<ObjectAnimator> animators = new ArrayList<>(10);

    /**
     * Static, so it outlives each instance: only startWithTipsMode sets it true, and every other
     * launcher resets it to false; handleTipsIntent, onCreate and finish read it.
     */
    private static boolean tipsMode;
    /**
     * Reset at the start of each launchGuide call and set true only for index 2 on Oppo, where
     * onCreate shows the radio row instead of the switch.
     */
    private static boolean radioMode;

    /**
     * Reads the "tips" extra; a null intent or an empty extra keeps the default text set in
     * onCreate, so this must run after tipsText and the name views are bound.
     */
    @SuppressLint("SetTextI18n")
    private void handleTipsIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String tips = intent.getStringExtra("tips");
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        switch (tips) {
            case "miui12_toast":
                // The "miui12_toast" value hides the toast container and plays the progress
                // animation instead of setting text.
                Optional.ofNullable((ViewGroup) findViewById(R.id.cl_toast_container)).ifPresent(viewGroup -> viewGroup.setVisibility(View.GONE));
                Optional.ofNullable((LottieAnimationView) findViewById(R.id.lottie_anime)).ifPresent(this::showProgressAnimation);
                break;
            default:
                // Only the first 【 and the first 】 are used; for "找到【锁屏显示】并打开" start is 2 and end
                // is 7, so the span covers indices 3 to 6, the name without its brackets.
                int start = tips.indexOf("【");
                int end = tips.indexOf("】");
                if (start < 0 || end < 0) {
                    tipsText.setText(tips);
                    break;
                }
                SpannableString spannableString = new SpannableString(tips);
                ForegroundColorSpan span = new ForegroundColorSpan(
                        ColorHelper.getHighlightColor(PermissionHelper.getInstance().getThemeType()));
                spannableString.setSpan(span, start + 1, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Outside tips mode on devices that use the allow option, the last two characters
                // are also coloured, e.g. "允许" at the end of "找到【锁屏显示】点击允许".
                if (!tipsMode && DeviceUtil.usesAllowOption()) {
                    spannableString.setSpan(new ForegroundColorSpan(
                                    ColorHelper.getHighlightColor(PermissionHelper.getInstance().getThemeType())),
                            tips.length() - 2, tips.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tipsText.setText(spannableString);
                break;
        }
    }

    private void playGuideAnimation() {
        // Needed because the method re-runs from a delayed post; cancelling a running set in
        // onDestroy also fires onAnimationEnd, which posts one more run after the handler was
        // cleared, and this check stops it.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        // Resets the finger, scroll position, switch and radio icon to the first frame, so each
        // loop starts from the same state.
        fingerImage.setTranslationX(0f);
        fingerImage.setTranslationY(0f);
        scrollView.scrollTo(0, 0);
        guideSwitch.setChecked(false);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_radiobutton_uncheck);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        radioText.setCompoundDrawables(null, null, drawable, null);

        // Created once and reused on each loop; it scrolls 0 to 54dp over 700ms, the same 54dp the
        // finger first moves up.
        if (scrollAnimator == null) {
            scrollAnimator = ValueAnimator.ofInt(0, DimenUtil.dpToPx(54));
            scrollAnimator.setInterpolator(new LinearInterpolator());
            scrollAnimator.setDuration(700);
            scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    scrollView.smoothScrollTo(0, value);
                }
            });
        }
        // Built once: animator1 lifts the finger 54dp in 500ms, then animator2 (100dp right,
        // 500ms) runs with animator3 (from -54dp to +27dp, 800ms), for 1300ms in all.
        if (guideAnimatorSet == null) {
            guideAnimatorSet = new AnimatorSet();
            guideAnimatorSet.setInterpolator(new LinearInterpolator());
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(fingerImage, "translationY", 0f, -DimenUtil.dpToPx(54));
            animator1.setDuration(500);
            animators.add(animator1);

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(fingerImage, "translationX", 0f, DimenUtil.dpToPx(100));
            animators.add(animator2);
            animator2.setDuration(500);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(fingerImage, "translationY", -DimenUtil.dpToPx(54), DimenUtil.dpToPx(27));
            animator3.setDuration(800);
            animators.add(animator3);

            guideAnimatorSet.play(animator2).with(animator3).after(animator1);
            guideAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end of the set shows the "on" state, then the whole sequence replays
                    // 1000ms later, giving an endless loop until the activity is destroyed.
                    guideSwitch.setChecked(true);
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_radiobutton_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radioText.setCompoundDrawables(null, null, drawable, null);
                    handler.postDelayed(() -> restartAnimation(), 1000);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                private void restartAnimation() {
                    playGuideAnimation();
                }
            });
        }
        // Both animators start together, so the list scroll and the finger lift run in parallel.
        guideAnimatorSet.start();
        scrollAnimator.start();
    }

    private void bringTaskToFront(int taskId) {
        // Any exception from moveTaskToFront is swallowed, so a failure just leaves the task order
        // as it was.
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            am.moveTaskToFront(taskId, 0);
        } catch (Exception e) {
        }
    }

    /**
     * An index not listed below leaves tips empty and returns without starting anything, even
     * if a vivo guide exists for it. Each text wraps the setting name in 【】 for handleTipsIntent
     * to highlight.
     */
    public static void launchGuide(int index, Context context) {
        // Cleared first so that an earlier Oppo index-2 launch does not leave radio mode on for a
        // different guide.
        radioMode = false;
        String tips = "";
        switch (index) {
            case 100:
                if (DeviceUtil.usesAllowOption()) {
                    tips = "找到【后台弹出界面】点击允许";
                } else {
                    tips = "找到【后台弹出界面】并打开";
                }
                break;
            case 32:
                if (DeviceUtil.usesAllowOption()) {
                    tips = "找到【锁屏显示】点击允许";
                } else {
                    tips = "找到【锁屏显示】并打开";
                }
                break;
            case 31:
                if (DeviceUtil.usesAllowOption()) {
                    tips = "找到【系统设置】点击允许";
                } else {
                    tips = "找到【修改系统设置】并打开";
                }
                break;
            case 2:
                if (DeviceUtil.isOppo()) {
                    radioMode = true;
                    tips = String.format("找到【%s】改为允许",
                            AppInfoUtils.getAppName(PermissionHelper.getInstance().getContext(), PermissionHelper.getInstance().getContext().getPackageName()));
                } else {
                    tips = String.format("找到【%s】并打开",
                            AppInfoUtils.getAppName(PermissionHelper.getInstance().getContext(), PermissionHelper.getInstance().getContext().getPackageName()));
                }
                break;
            case 3:
                tips = String.format("找到【%s】并打开", AppInfoUtils.getAppName(PermissionHelper.getInstance().getContext(), PermissionHelper.getInstance().getContext().getPackageName()));
                break;
            case 1:
                if (DeviceUtil.isOppo()) {
                    tips = String.format("找到【%s】打开悬浮窗",
                            AppInfoUtils.getAppName(PermissionHelper.getInstance().getContext(), PermissionHelper.getInstance().getContext().getPackageName()));
                } else if (DeviceUtil.usesAllowOption()) {
                    tips = "找到【显示悬浮窗】点击允许";
                } else {
                    if (DeviceUtil.isHuawei()) {
                        tips = "找到【允许显示在其他应用上层或悬浮窗】并打开";
                    } else {
                        tips = "找到【悬浮窗】并打开";
                    }
                }
                break;
        }
        if (TextUtils.isEmpty(tips)) {
            return;
        }

        // The vivo check comes first, so for those indexes it wins over the Huawei and Oppo
        // branches below.
        if (PermissionRepository.needsVivoGuide(index)) {
            launchVivoGuide(context, index);
        } else if (index == 3 && DeviceUtil.isHuawei()) {
            // On Huawei, index 3 uses the generic tips page up to API 25 (N_MR1); later versions
            // pick between the two Huawei guides by ROM name.
            if (DeviceUtil.isHuawei() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                startWithTips(context, tips);
            } else {
                // contains is case-sensitive, so only a ROM name with lowercase "harmony" leads to
                // the Harmony guide.
                if (RomTypeDetector.getRomName().contains("harmony")) {
                    HosAutoStartGuideActivity.start(context, 1);
                } else {
                    PermissionHwGuideActivity.start(context);
                }
            }
        } else if (DeviceUtil.isOppo() && index == 3) {
            // The ROM version code picks the Oppo auto-start guide: 354 and 356 share one, 351 has
            // its own, and any other value falls to the default.
            int romType = ConfigLoader.getInstance(PermissionHelper.getInstance().getContext()).getRomVersionCode(false);
            switch (romType) {
                case 354:
                case 356:
                    PermissionOppoA10AutoStartGuideActivity.start(context);
                    break;
                case 351:
                    PermissionOppoA10MoreAutoStartGuideActivity.start(context, 1);
                    break;
                default:
                    PermissionOppoAutoStartGuideActivity.start(context);
                    break;
            }
        } else {
            startWithTips(context, tips);
        }
    }

    private void showProgressAnimation(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.setVisibility(View.VISIBLE);
        // findViewById returns null when the current themed layout lacks this id; then the step
        // texts are skipped and only the animation plays.
        ViewGroup oldLayout = findViewById(R.id.miui_permission_guide_layout);
        if (oldLayout != null) {
            oldLayout.setVisibility(View.VISIBLE);
            primaryNameText.setText(PermissionHelper.getServiceName());
            secondNameText.setText("第2步：找到并点击【" + PermissionHelper.getServiceName() + "】");
            thirdNameText.setText("【" + PermissionHelper.getServiceName() + "】点我开启");
            fourthNameText.setText("【" + PermissionHelper.getServiceName() + "】-请开启");
        }

        lottieAnimationView.setAnimation("lottie/permissionprogress_no_title.json");
        lottieAnimationView.playAnimation();
    }

    /**
     * Clears tipsMode so that the flag does not stay set from an earlier tips-mode launch.
     */
    private static void launchVivoGuide(Context context, int index) {
        tipsMode = false;
        PermissionVivoGuideActivity.start(index, context);
    }

    private static void startWithTips(Context context, String tips) {
        tipsMode = false;
        Intent intent = new Intent(context, PermissionGuideActivity.class);
        // NEW_TASK lets the start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tips", tips);
        context.startActivity(intent);
    }

    /**
     * Order matters: startWithTips resets tipsMode to false, so true must be set afterwards.
     * startActivity returns before the new activity is created, so its onCreate sees true.
     */
    public static void startWithTipsMode(Context context, String tips) {
        startWithTips(context, tips);
        tipsMode = true;
    }

    @Override
    public void finish() {
        // Tips mode reports only completion; otherwise the current tip text is reported, whether
        // that is the default text or the one set from the intent.
        if (tipsMode) {
            GuideReporter.onTipsModeFinished(true);
        } else {
            GuideReporter.onGuideFinished(tipsText.getText());
        }
        super.finish();
    }

    /**
     * Routes a click through finish so the result is reported before closing.
     */
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the theme type, so the ids looked up below must exist in each
        // themed layout for these casts and calls to work.
        setContentView(ColorHelper.getGuideLayoutId(PermissionHelper.getInstance().getThemeType()));
        if (DeviceUtil.isOppo()) {
            // bring this guide's task back to the front shortly after it opens
            int taskId = getTaskId();
            // The task id is captured now; onDestroy removes this post if it has not yet run
            // within the 500ms.
            handler.postDelayed(() -> bringTaskToFront(taskId), 500);
        }
        String appName = AppInfoUtils.getAppName(getApplicationContext(), getPackageName());
        Drawable appIcon = AppInfoUtils.getAppIcon(getApplicationContext(), getPackageName());
        radioText = (TextView) findViewById(R.id.radio_btn);
        guideGroup = findViewById(R.id.group);
        tipsText = (TextView) findViewById(R.id.tips_tv1);
        TextView tvAppName = (TextView) findViewById(R.id.app_name_tv);
        ImageView ivAppIcon = (ImageView) findViewById(R.id.app_icon_iv);
        primaryNameText = (TextView) findViewById(R.id.name1);
        secondNameText = (TextView) findViewById(R.id.name2);
        thirdNameText = (TextView) findViewById(R.id.name3);
        fourthNameText = (TextView) findViewById(R.id.name4);
        // Default tip, replaced by handleTipsIntent when the intent carries a non-empty "tips"
        // extra.
        tipsText.setText("进入【更多已下载的服务】-【" + appName + "】，开启服务");
        tvAppName.setText(appName);
        ivAppIcon.setImageDrawable(appIcon);

        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        fingerImage = (ImageView) findViewById(R.id.guide_finger);
        guideSwitch = (Switch) findViewById(R.id.switch_btn);
        // The first two colours come from the theme for the false and true states; the last two
        // are fixed white.
        guideSwitch.setColors(ColorHelper.getSwitchColor(PermissionHelper.getInstance().getThemeType(), false),
                ColorHelper.getSwitchColor(PermissionHelper.getInstance().getThemeType(), true),
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff"));
        handleTipsIntent(getIntent());

        // Must follow the view binding, since the animation resets and moves fingerImage,
        // scrollView, guideSwitch and radioText.
        playGuideAnimation();

        if (tipsMode) {
            guideGroup.setVisibility(View.VISIBLE);
        } else {
            guideGroup.setVisibility(View.GONE);
        }

        // Only one of the switch and the radio row is visible, yet the animation updates both on
        // every loop.
        if (radioMode) {
            guideSwitch.setVisibility(View.GONE);
            radioText.setVisibility(View.VISIBLE);
        } else {
            guideSwitch.setVisibility(View.VISIBLE);
            radioText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending replay and task-to-front posts before the animators are cancelled.
        this.handler.removeCallbacksAndMessages(null);
        ProgressOverlay.getInstance().dismiss();
        if (this.guideAnimatorSet != null) {
            this.guideAnimatorSet.cancel();
            // Listeners are removed after cancel so no later end callback can set views or post
            // another replay.
            this.guideAnimatorSet.removeAllListeners();
        }
        Optional.ofNullable((LottieAnimationView) findViewById(R.id.lottie_anime)).ifPresent(lottieAnimationView -> {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.removeAllAnimatorListeners();
        });
        if (null != scrollAnimator) {
            scrollAnimator.cancel();
            scrollAnimator.removeAllUpdateListeners();
        }
        if (!animators.isEmpty()) {
            // These are the set's children, cancelled one by one and then dropped so the list
            // holds no references to the finger view.
            for (ObjectAnimator animator : animators) {
                animator.removeAllListeners();
                animator.cancel();
            }
            animators.clear();
        }
        super.onDestroy();
    }
}
