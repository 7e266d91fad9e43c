/*
 * Looks up the status bar height in pixels through a hidden framework dimension, caches it in a
 * static field, and returns 0 on releases before KitKat.
 */
package com.test.rommatch.util.statusbar;

import android.content.res.Resources;
import android.os.Build;

import java.lang.reflect.Field;

public class StatusBarHelper {
    private static int statusBarHeight;

    private static int loadStatusBarHeight(Resources res) {
        // A cached value above zero skips the lookup; a failed lookup leaves the field at 0, so
        // the next call tries again.
        if (statusBarHeight <= 0) {
            if (res != null) {
                try {
                    // Reads the hidden status_bar_height dimension through reflection
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = res.getDimensionPixelSize(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return statusBarHeight;
    }

    public static int getStatusBarHeight(Resources res) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? loadStatusBarHeight(res) : 0;
    }

}
