/*
 * One-screen auto-start guide. start adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can
 * open it, and the hint names the app.
 */
package com.test.rommatch.activity;

import android.content.Context;
import android.content.Intent;

/** Auto start on ColorOS 7 (Android 10): a switch on the app's own page. */
public class PermissionOppoA10AutoStartGuideActivity extends OppoGuideActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionOppoA10AutoStartGuideActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    String getTips(String appName) {
        return "进入【" + appName + "】的应用信息，打开【<font color='#3F7CF6'>允许自动启动</font>】";
    }
}
