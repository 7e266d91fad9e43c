/*
 * Holds process-wide state for the permission screens. A singleton keeps the application context
 * and theme type, and static collections hold the items PermissionListFragment refills for each
 * request. Call init first: the static getters read the stored context without a null check, and
 * init also registers ActivityStackUtil so activity counting starts. getContext and getAppContext
 * return the same context.
 */
package com.test.rommatch.util;

import android.app.Application;
import android.content.Context;

import com.romkit.base.core.config.ConfigLoader;
import com.test.rommatch.R;
import com.test.rommatch.color.ColorHelper;
import com.test.rommatch.model.PermissionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Entry point of the permission part: the app context it works in, its theme, and the
 * permission items of the current request.
 */
public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    /** The current request's items, by the id each is kept under. */
    public static final Map<Integer, PermissionItem> itemsById = new HashMap<>();
    /** The current request's items, in order. */
    public static final List<PermissionItem> permissionItems = new ArrayList<>();
    /** Polls and other subscriptions of the guide screens. */
    public static final CompositeDisposable sharedState = new CompositeDisposable();

    private static boolean permissionPageClosed;

    private Context context;
    private int themeType;

    public static void init(Context context) {
        // Stores the application context, never an activity, so the singleton keeps no screen
        // alive.
        INSTANCE.context = context.getApplicationContext();
        // Registration needs an Application; any other application context is stored without
        // starting the count.
        if (INSTANCE.context instanceof Application) {
            ((Application) INSTANCE.context).registerActivityLifecycleCallbacks(new ActivityStackUtil());
        }
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isInitialized() {
        return INSTANCE.context != null;
    }

    public Context getContext() {
        return context;
    }

    public Context getAppContext() {
        return context;
    }

    public int getThemeType() {
        return themeType;
    }

    public String getThemeColor() {
        return ColorHelper.themeColor(themeType);
    }

    /** The device's ROM id from the rule data. */
    public int getRomCode() {
        return ConfigLoader.getInstance(context).getRomId();
    }

    public static String getAppName() {
        Context c = INSTANCE.context;
        return c.getPackageManager().getApplicationLabel(c.getApplicationInfo()).toString();
    }

    public static String getPackageName() {
        return INSTANCE.context.getPackageName();
    }

    /** The label of the app's accessibility service, as the system settings list it. */
    public static String getServiceName() {
        // This is a resource lookup on the stored context, so the label follows the device locale.
        return INSTANCE.context.getString(R.string.accessibility_service_label);
    }

    public static void setPermissionPageClosed(boolean closed) {
        permissionPageClosed = closed;
    }
}
