/*
 * Full-screen guide for one permission. start passes an index extra, and onCreate maps it to a
 * display name. It hands that name and the app's icon to GuideToastView in its device layout.
 */
package com.test.rommatch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.test.rommatch.R;
import com.test.rommatch.view.GuideToastView;

import common.util.core.AppInfoUtils;

/**
 * vivo's guide for a permission index: GuideToastView's vivo layout with the permission's name
 * and the app's icon. A tap anywhere closes it.
 */
public class PermissionVivoGuideActivity extends AppCompatActivity {

    public static void start(int index, Context context) {
        context.startActivity(new Intent(context, PermissionVivoGuideActivity.class)
                .putExtra("index", index)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Only 32 and 100 have names of their own. Every other index, 1 included, falls back to the
     * float-window name.
     */
    private static String permissionName(int index) {
        switch (index) {
            case 32:
                return "锁屏显示";
            case 100:
                return "后台弹出界面";
            default:
                return "悬浮窗";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAppIcon returns null when this package's icon can't be found, and that null is passed
        // on to setLogo unchanged.
        setContentView(R.layout.activity_vivo_guide);
        ((GuideToastView) findViewById(R.id.guide_toast_view))
                .showDeviceLayout(true)
                .setPermissionName(permissionName(getIntent().getIntExtra("index", 1)))
                .setLogo(AppInfoUtils.getAppIcon(getApplicationContext(), getPackageName()));
        findViewById(R.id.cl_root).setOnClickListener(v -> finish());
    }
}
