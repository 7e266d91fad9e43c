/*
 * Guide for the older auto-start list. start adds FLAG_ACTIVITY_NEW_TASK so it also opens from
 * non-activity contexts, and the hint highlights the app's name.
 */
package com.test.rommatch.activity;

import android.content.Context;
import android.content.Intent;

/** Auto start on ColorOS before Android 10: the app's switch in the auto-start list. */
public class PermissionOppoAutoStartGuideActivity extends OppoGuideActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionOppoAutoStartGuideActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    String getTips(String appName) {
        return "进入【自启动管理】，打开【<font color='#3F7CF6'>" + appName + "</font>】的开关";
    }
}
