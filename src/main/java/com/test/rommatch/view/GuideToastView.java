/*
 * Inflates a permission-guide overlay and fills it with the app's name and icon, a permission name
 * and a logo, set through chained setters that each return the view. showDeviceLayout shows either
 * the normal or the vivo layout and resets the step counter. toggleGuideStep instead shows the hw
 * layout. On its first call after a reset it fills that layout's texts, icon and switches, then on
 * each call it swaps which of its two groups is visible. currentStep is the state these two
 * methods share.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.rommatch.R;
import com.test.rommatch.color.ColorHelper;
import com.test.rommatch.util.PermissionHelper;

import common.util.core.AppInfoUtils;

public class GuideToastView extends FrameLayout {
    private TextView contentText, appNameTips, appNameText, permissionNameTips, permissionNameText;
    private ImageView logoImage, logoTipsImage;
    private View normalLayout, vivoLayout, hwLayout;
    /**
     * 0 until the hw layout has been filled; afterwards 2 while group1 is showing and 1 while
     * group2 is showing.
     */
    private int currentStep = 0;

    public GuideToastView(Context context) {
        this(context, null);
    }

    public GuideToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so every findViewById below searches it and each id
        // must exist there.
        LayoutInflater.from(context).inflate(R.layout.permissionsdk_guide_toast_view, this, true);
        normalLayout = findViewById(R.id.normalLayout);
        vivoLayout = findViewById(R.id.vivoLayout);
        hwLayout = findViewById(R.id.hwLayout);
        contentText = findViewById(R.id.content);
        logoImage = findViewById(R.id.logo);
        logoTipsImage = findViewById(R.id.logo_tips);
        appNameTips = findViewById(R.id.appNameTips);
        appNameText = findViewById(R.id.appName);
        permissionNameTips = findViewById(R.id.permissionNameTips);
        permissionNameText = findViewById(R.id.permissionName);
        // The name comes from the context's own package and goes into both the step-four tip and
        // the plain name label.
        String appName = AppInfoUtils.getAppName(context, context.getPackageName());
        appNameTips.setText("第④步：打开【" + appName + "】");
        appNameText.setText(appName);
    }

    public GuideToastView showDeviceLayout(boolean isVivo) {
        // Resetting to 0 makes the next toggleGuideStep call refill the hw layout and start again
        // from group1.
        currentStep = 0;
        hwLayout.setVisibility(GONE);
        if (isVivo){
            normalLayout.setVisibility(GONE);
            vivoLayout.setVisibility(VISIBLE);
        }else{
            normalLayout.setVisibility(VISIBLE);
            vivoLayout.setVisibility(GONE);
        }
        return this;
    }

    public GuideToastView toggleGuideStep(){
        // Both device layouts are hidden, so only the hw layout shows, whatever showDeviceLayout
        // chose before.
        normalLayout.setVisibility(GONE);
        vivoLayout.setVisibility(GONE);
        hwLayout.setVisibility(VISIBLE);
        // The one-time setup of texts, icon and switch states runs only while currentStep is 0, so
        // later calls just swap groups.
        if (currentStep == 0) {
            String appName = AppInfoUtils.getAppName(getContext(),
                    getContext().getPackageName());
            Drawable drawable = AppInfoUtils.getAppIcon(getContext(),
                    getContext().getPackageName());
            TextView tips_tv1 = findViewById(R.id.tips_tv1);
            tips_tv1.setText("第一步：关闭【" + appName + "】开关");
            // The span covers only the app name between the first 【 and the first 】, from start1 +
            // 1 up to end1 exclusive; if either bracket is missing, the text is left uncolored.
            int start1 = tips_tv1.getText().toString().indexOf("【");
            int end1 = tips_tv1.getText().toString().indexOf("】");
            if (start1 >= 0 && end1 >= 0) {
                SpannableString spannableString1 = new SpannableString(tips_tv1.getText()
                        .toString());
                // The highlight color is the theme color for the ROM code reported by
                // PermissionHelper.
                spannableString1.setSpan(new ForegroundColorSpan(ColorHelper.getThemeColor(PermissionHelper.getInstance().getRomCode
                        ())),
                        start1 + 1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tips_tv1.setText(spannableString1);
            }
            TextView tips_tv2 = findViewById(R.id.tips_tv2);
            String tv2Text = "第二步：打开以下3项权限";
            SpannableString spannableString2 = new SpannableString(tv2Text);
            // Offsets 8 to 9 color the single character at index 8, which is the digit 3 in this
            // string, so any change to the text needs new offsets.
            spannableString2.setSpan(new ForegroundColorSpan(ColorHelper.getThemeColor(PermissionHelper.getInstance().getRomCode
                            ())),
                    8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tips_tv2.setText(spannableString2);
            TextView tv_app_name = findViewById(R.id.tv_app_name);
            ImageView iv_app_icon = findViewById(R.id.iv_app_icon);
            tv_app_name.setText(appName);
            iv_app_icon.setImageDrawable(drawable);
            ((Switch)findViewById(R.id.switch_btn_1)).setChecked(false);
            ((Switch)findViewById(R.id.switch_btn_2)).setChecked(true);
            ((Switch)findViewById(R.id.switch_btn_3)).setChecked(true);
            ((Switch)findViewById(R.id.switch_btn_4)).setChecked(true);
            ((Switch)findViewById(R.id.switch_btn_1)).setColors(Color.parseColor("#EFC1DB"),
                    Color.parseColor("#EB23A1"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"));
            ((Switch)findViewById(R.id.switch_btn_2)).setColors(Color.parseColor("#EFC1DB"),
                    Color.parseColor("#EB23A1"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"));
            ((Switch)findViewById(R.id.switch_btn_3)).setColors(Color.parseColor("#EFC1DB"),
                    Color.parseColor("#EB23A1"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"));
            ((Switch)findViewById(R.id.switch_btn_4)).setColors(Color.parseColor("#EFC1DB"),
                    Color.parseColor("#EB23A1"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"));

        }
        // After the first setup the guide continues with the first group
        if (currentStep == 0 || currentStep == 1){
            hwLayout.findViewById(R.id.group1).setVisibility(VISIBLE);
            hwLayout.findViewById(R.id.group2).setVisibility(GONE);
            currentStep = 2;
        }else if (currentStep == 2){
            hwLayout.findViewById(R.id.group1).setVisibility(GONE);
            hwLayout.findViewById(R.id.group2).setVisibility(VISIBLE);
            currentStep = 1;
        }
        return this;
    }

    /**
     * The same name fills the main content text, the step-three tip and the plain label.
     */
    public GuideToastView setPermissionName(CharSequence permissionName) {
        contentText.setText(permissionName);
        permissionNameTips.setText("第③步：进入【" + permissionName + "】");
        permissionNameText.setText(permissionName);
        return this;
    }

    /**
     * The same drawable is shown in both the main logo and the tip logo.
     */
    public GuideToastView setLogo(Drawable logo) {
        logoImage.setImageDrawable(logo);
        logoTipsImage.setImageDrawable(logo);
        return this;
    }
}
