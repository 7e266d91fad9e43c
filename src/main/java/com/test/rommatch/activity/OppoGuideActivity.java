/*
 * Base screen shared by the auto-start guides. onCreate inflates the common guide layout and asks
 * the subclass for its HTML hint, with this app's label filled in. It renders the hint through
 * HtmlCompat and starts a Lottie animation bundled in the assets.
 */
package com.test.rommatch.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.test.rommatch.R;

import common.util.core.AppInfoUtils;

/**
 * The Oppo auto-start guides: a hint where to switch auto start on over a looping animation. A tap
 * anywhere closes the guide.
 */
abstract class OppoGuideActivity extends AppCompatActivity {

    /** The hint, as HTML, for the app of this name. */
    abstract String getTips(String appName);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oppo_guide);
        // This is the app's own label. AppInfoUtils gives "" if the lookup fails, so the hint is
        // then built around an empty name.
        String appName = AppInfoUtils.getAppName(getApplicationContext(), getPackageName());
        ((TextView) findViewById(R.id.tv_tip)).setText(HtmlCompat.fromHtml(getTips(appName), HtmlCompat.FROM_HTML_MODE_LEGACY));
        LottieAnimationView animation = findViewById(R.id.lv_tip);
        animation.setAnimation("lottie/oppo_auto_start.json");
        animation.playAnimation();
        findViewById(R.id.cl_root).setOnClickListener(v -> finish());
    }
}
