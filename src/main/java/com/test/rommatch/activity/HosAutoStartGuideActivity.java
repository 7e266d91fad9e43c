/*
 * Shows a full-screen guide whose layout and Lottie animations depend on a static step value, and
 * moves that step as the user goes between system settings pages. start() records the step and
 * launches an instance. onCreate picks the layout from that step, and bindViews fills the views,
 * makes the root and the open button finish the screen, and subscribes a one-second poll. The poll
 * relaunches at step 2 when the startup control page is on top during step 1, and drops the step
 * back to 1 once the dashboard page shows up after that relaunch.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.test.rommatch.R;
import com.test.rommatch.util.ActivityUtils;
import com.test.rommatch.util.PermissionHelper;

import java.util.concurrent.TimeUnit;

import java.util.Optional;
import common.util.core.AppInfoUtils;
import common.util.core.Logger;
import io.reactivex.Observable;

public class HosAutoStartGuideActivity extends AppCompatActivity {


    /**
     * Static, so the step outlives each instance. start() sets it before startActivity, and the new
     * instance reads it in onCreate to pick its layout; volatile, as the poll may set it off the
     * main thread.
     */
    private static volatile int guideStep = 1;
    /**
     * Set only on the instance that launched step 2, so that same instance's poll is the one that
     * later resets the step; a freshly created instance starts with it false.
     */
    private boolean pendingReturn = false;

    private void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void bindRootClick(ViewGroup view) {
        view.setOnClickListener(this::onBackClick);
    }

    /**
     * The string resource takes the app name as a format argument and the result is parsed as
     * HTML, so markup in the resource styles the name.
     */
    private void showAppNameTip(String name, TextView view) {
        view.setText(HtmlCompat.fromHtml(this.getString(R.string.hos_start_2_1, name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        view.setVisibility(View.VISIBLE);
    }

    private void showTip2(TextView view) {
        view.setText(HtmlCompat.fromHtml(this.getString(R.string.hos_start_2_2), HtmlCompat.FROM_HTML_MODE_LEGACY));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Plays a second animation beside the main one and hides its view when it ends, so it is shown
     * only until its first end.
     */
    private void playStep3Animation(LottieAnimationView view) {
        view.setVisibility(View.VISIBLE);
        view.setImageAssetsFolder("lottie/hos_start_3");
        view.setAnimation("lottie/hos_ziqidong3.json");
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.cancelAnimation();
                view.setVisibility(View.GONE);
            }
        });
        view.playAnimation();
    }

    /**
     * Fills the views for the current step: step 1 shows one tip, and step 2 adds the name, icon,
     * two tips and the extra animation. Steps other than 1 and 2 set no animation here before
     * playAnimation is called.
     */
    private void setupAnimation(LottieAnimationView view) {
        String appName = AppInfoUtils.getAppName(getApplicationContext(), getPackageName());
        switch (guideStep) {
            case 1:
                view.setImageAssetsFolder("lottie/hos_start_1");
                view.setAnimation("lottie/hos_ziqidong1.json");
                // The cast sits inside ofNullable, so a layout without this id gives an empty
                // Optional and the tip is skipped.
                Optional.ofNullable((TextView) findViewById(R.id.tv_tip)).ifPresent(this::showTip1);
                break;
            case 2:
                view.setImageAssetsFolder("lottie/hos_start_2");
                view.setAnimation("lottie/hos_ziqidong2.json");
                Optional.ofNullable(findViewById(R.id.tv_tip1)).ifPresent(v -> showAppNameTip(appName, (TextView) v));
                Optional.ofNullable(findViewById(R.id.tv_tip2)).ifPresent(v -> showTip2((TextView) v));
                Drawable icon = AppInfoUtils.getAppIcon(getApplicationContext(), getPackageName());
                Optional.<View>ofNullable(findViewById(R.id.tv_name)).ifPresent(v -> {
                    ((TextView) v).setText(appName);
                    v.setVisibility(View.VISIBLE);
                });
                Optional.<View>ofNullable(findViewById(R.id.iv_icon)).ifPresent(v -> {
                    ((ImageView) v).setImageDrawable(icon);
                    v.setVisibility(View.VISIBLE);
                });
                view.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                Optional.ofNullable(findViewById(R.id.lv_tip2)).ifPresent(v -> {
                    playStep3Animation((LottieAnimationView) v);
                });
                break;
        }

        view.playAnimation();
    }

    private void bindViews() {
        Optional.ofNullable(findViewById(R.id.lv_tip)).ifPresent(v -> setupAnimation((LottieAnimationView) v));
        Optional.ofNullable(findViewById(R.id.cl_root)).ifPresent(v -> bindRootClick((ViewGroup) v));
        Optional.<View>ofNullable(findViewById(R.id.tv_open)).ifPresent(this::bindOpenClick);
        // interval(0, 1, SECONDS) fires at once and then every second, on RxJava's computation
        // scheduler by default, so checkAppState runs off the main thread; the subscription is
        // added to PermissionHelper.sharedState.
        PermissionHelper.sharedState.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribe((l) -> checkAppState(l)));
    }

    // Polled every second: follows the user through the system settings pages and switches the guide step.
    private void checkAppState(Long l) {
        // Launching step 2 also sets guideStep to 2, so this branch stops matching on the next
        // tick instead of relaunching every second.
        if (ActivityUtils.isTopActivity(this, "StartupAppControlActivity") && guideStep == 1) {
            pendingReturn = true;
            start(this, 2);
        } else if (ActivityUtils.isTopActivity(this, "AppAndNotificationDashboardActivity")
                && guideStep == 2 && pendingReturn) {
            pendingReturn = false;
            // Only the step changes here and no screen is started, so the next launch opens the
            // step-1 layout.
            guideStep = 1;
        }
        Logger.debug("start check");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Step 2 picks the second layout; every other value, including the default 1, picks the
        // first.
        int layoutRes = guideStep == 2 ? R.layout.activity_hos_start_guide_2 : R.layout.activity_hos_start_guide_1;
        setContentView(layoutRes);
        bindViews();
    }

    private void bindOpenClick(View v) {
        v.setOnClickListener(this::onCloseClick);
    }

    private void showTip1(TextView view) {
        view.setText(HtmlCompat.fromHtml(this.getString(R.string.hos_start_1), HtmlCompat.FROM_HTML_MODE_LEGACY));
        view.setVisibility(View.VISIBLE);
    }

    public static void start(Context context, int step) {
        Intent intent = new Intent(context, HosAutoStartGuideActivity.class);
        // The new-task flag lets start() be called with a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        guideStep = step;
        context.startActivity(intent);
    }


}
