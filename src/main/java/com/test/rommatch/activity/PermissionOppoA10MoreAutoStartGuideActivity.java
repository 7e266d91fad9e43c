/*
 * Two-step guide whose hint depends on the "step" intent extra that start puts in.
 */
package com.test.rommatch.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Auto start on ColorOS 11 and later, in two steps: step 1 finds the app's page, step 2 the
 * switch behind its power settings.
 */
public class PermissionOppoA10MoreAutoStartGuideActivity extends OppoGuideActivity {

    public static void start(Context context, int step) {
        context.startActivity(new Intent(context, PermissionOppoA10MoreAutoStartGuideActivity.class)
                .putExtra("step", step)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    String getTips(String appName) {
        // Any step other than 2 shows the first hint. That includes a missing extra, which
        // defaults to 1, so callers must pass 2 explicitly for the second step.
        if (getIntent().getIntExtra("step", 1) == 2) {
            return "第二步：进入【耗电保护】，打开【<font color='#3F7CF6'>允许自动启动</font>】";
        }
        return "第一步：在应用列表中找到【<font color='#3F7CF6'>" + appName + "</font>】";
    }
}
