/*
 * Shows a three-step guide screen whose layout, Lottie animations and app-name labels follow a
 * static step value, and advances the step as the user moves between system settings pages.
 * start() launches a new instance and records the step. onCreate picks the layout from it, and
 * bindViews fills the views, makes the root and the open button finish the screen, and starts a
 * poll about ten times a second. The poll moves from 1 to 2 on the sub-settings page and from 2 to
 * 3 on the clean sub-settings page. It drops back to 2 without relaunching when sub-settings
 * returns after step 3.
 */
package com.test.rommatch.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.test.rommatch.R;
import com.test.rommatch.util.ActivityUtils;
import com.test.rommatch.util.PermissionHelper;

import java.util.concurrent.TimeUnit;

import java.util.Optional;
import common.util.core.AppInfoUtils;
import common.util.core.Logger;
import io.reactivex.Observable;

public class HosGuideActivity extends AppCompatActivity {
    private static int guideStep = 1;
    /**
     * Set by the instance that launched step 3, so only that instance's poll later steps guideStep
     * back to 2.
     */
    private boolean pendingReturn = false;

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void bindOpenClick(View view) {
        view.setOnClickListener(view1 -> onBackClick(view1));
    }

    // Polled periodically: follows the user through the system settings pages and switches the guide step.
    private void checkAppState(Long obj) {
        // start() sets guideStep to the new step, so each branch fires once per transition rather
        // than on every tick.
        if (ActivityUtils.isTopActivity(this, ".SubSettings") && guideStep == 1) {
            start(this, 2);
        } else if (ActivityUtils.isTopActivity(this, ".CleanSubSettings") && guideStep == 2) {
            start(this, 3);
            pendingReturn = true;
        } else if (ActivityUtils.isTopActivity(this, ".SubSettings") && guideStep == 3) {
            if (pendingReturn) {
                pendingReturn = false;
                // No screen is opened here; the lower step only affects the layout and animation
                // of the next launch.
                guideStep = 2;
            }
        }
        Logger.debug("start check");
    }

    /**
     * Sets the shared images folder first, which case 3 overrides. The default branch covers step
     * 1 and any value other than 2 and 3.
     */
    private void setupAnimation(final LottieAnimationView view) {
        view.setImageAssetsFolder("lottie/images");
        String appName = AppInfoUtils.getAppName(getApplicationContext(), getPackageName());
        switch (guideStep) {
            default: {
                view.setAnimation("lottie/hos_wuzhanai.json");
                break;
            }
            case 2: {
                view.setAnimation("lottie/hos_wuzhanai2.json");
                Drawable icon = AppInfoUtils.getAppIcon(getApplicationContext(), getPackageName());
                Optional.<View>ofNullable(findViewById(R.id.tv_name)).ifPresent(v -> {
                    ((TextView) v).setText("【" + appName + "】请开启");
                    v.setVisibility(View.VISIBLE);
                });
                Optional.<View>ofNullable(findViewById(R.id.tv_name1)).ifPresent(v -> {
                    ((TextView) v).setText("【" + appName + "】");
                    v.setVisibility(View.VISIBLE);
                });
                Optional.<View>ofNullable(findViewById(R.id.iv_icon)).ifPresent(v -> {
                    ((ImageView) v).setImageDrawable(icon);
                    v.setVisibility(View.VISIBLE);
                });
                break;
            }
            // Views are looked up without null checks, so this case relies on the step-3 layout,
            // which onCreate chose from guideStep.
            case 3: {
                LottieAnimationView tipView = findViewById(R.id.lv_tip2);
                TextView tv_name1 = findViewById(R.id.tv_name1);
                TextView tv_name2 = findViewById(R.id.tv_name2);
                TextView tv_name3 = findViewById(R.id.tv_name3);
                TextView tv_name4 = findViewById(R.id.tv_name4);
                view.setImageAssetsFolder("lottie/images2");
                view.setAnimation("lottie/hos_wuzhanai3.json");
                tv_name1.setText("【" + appName + "】请开启");
                tv_name1.setVisibility(View.VISIBLE);
                tv_name2.setText("【" + appName + "】请开启");
                tv_name2.setVisibility(View.VISIBLE);
                tv_name3.setText("使用【" + appName + "】");
                tv_name4.setText("【" + appName + "】需要:");
                tipView.setImageAssetsFolder("lottie/images3");
                tipView.setAnimation("lottie/hos_wuzhanai4.json");
                // Toggles only the third and fourth labels while the tip animation runs; the first
                // two were made visible above and stay so.
                tipView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                        final String str = valueAnimator.getAnimatedValue().toString();
                        if (!TextUtils.isEmpty(str)) {
                            // First decimal digit of the animated value decides whether the labels are shown
                            int num = Integer.parseInt(str.substring(2, 3));
                            int flag = View.INVISIBLE;
                            if (num >= 2 && num <= 9) {
                                flag = View.VISIBLE;
                            }
                            tv_name3.setVisibility(flag);
                            tv_name4.setVisibility(flag);
                        }
                    }
                });
                // The tip animation starts here, and the main one starts after the switch, so both
                // run together.
                tipView.playAnimation();
                break;
            }
        }

        view.playAnimation();
    }

    private void bindRootClick(ViewGroup view) {
        view.setOnClickListener(view1 -> onCloseClick(view1));
    }

    /**
     * guideStep is assigned right after startActivity is issued. The launched instance reads it in
     * onCreate to choose its layout, and the current instance's poll sees the new value on its
     * next tick.
     */
    public static void start(Context context, int step) {
        Intent intent = new Intent(context, HosGuideActivity.class);
        // Needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        guideStep = step;
    }

    @SuppressLint("SetTextI18n")
    private void bindViews() {
        Optional.ofNullable(findViewById(R.id.lv_tip)).ifPresent(view -> setupAnimation((LottieAnimationView) view));
        Optional.ofNullable(findViewById(R.id.cl_root)).ifPresent(v -> bindRootClick((ViewGroup) v));
        Optional.<View>ofNullable(findViewById(R.id.tv_open)).ifPresent(view -> bindOpenClick(view));
        // interval(0, 99, MILLISECONDS) fires at once and then about every tenth of a second; the
        // subscription is added to PermissionHelper.sharedState.
        PermissionHelper.sharedState.add(Observable.interval(0L, 99L, TimeUnit.MILLISECONDS)
                .subscribe((l) -> checkAppState(l)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutRes;
        // bindViews, called next, fills whichever layout is chosen here according to guideStep.
        switch (guideStep) {
            case 3:
                layoutRes = R.layout.activity_hos_guide_3;
                break;
            case 2:
                layoutRes = R.layout.activity_hos_guide_2;
                break;
            default:
                layoutRes = R.layout.activity_hos_guide;
        }
        setContentView(layoutRes);
        bindViews();
    }
}
