/*
 * Keeps a process-wide count of activities created but not yet destroyed. The count starts at zero
 * when the callbacks are registered and only counts from then on.
 */
package com.test.rommatch.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's activities alive, through the lifecycle callbacks PermissionHelper.init
 * registers.
 */
public class ActivityStackUtil implements Application.ActivityLifecycleCallbacks {
    /**
     * The field is static, so every instance adds to the same total; only the created and
     * destroyed callbacks change it.
     */
    private static int activityCount;

    public static int getActivityCount() {
        return activityCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
