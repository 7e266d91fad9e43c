/*
 * Checks, by substring, which activity is on top of the foreground task, using ActivityManager's
 * running-task list.
 */
package com.test.rommatch.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class ActivityUtils {

    /** Whether the class name of the top task's activity contains name. */
    public static boolean isTopActivity(Context context, String name) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // For example, name "Guide" matches any top class whose name contains it, such as
        // PermissionVivoGuideActivity.
        return top != null && top.getClassName().contains(name);
    }
}
