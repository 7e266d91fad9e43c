/*
 * True on Android 10 and lower, where SDK_INT is below R (API 30), so the float-window guide waits
 * a shorter time.
 */
package com.calvoro.wall;

import android.os.Build;

public class RomUtil {

    /**
     * Before Android 11 the float-window page opens on this app's own switch, so its guide can
     * follow sooner than over the list of all apps.
     */
    public static boolean useShortGuideDelay() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }
}
