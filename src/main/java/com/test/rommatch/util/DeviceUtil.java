/*
 * Identifies the device's ROM from Build fields and from system properties read by reflection.
 * Most checks pass if either the manufacturer or the brand matches a listed name, or if the ROM's
 * own property is set.
 */
package com.test.rommatch.util;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * ROM families, told apart by Build and the ROMs' own system properties.
 */
public class DeviceUtil {

    /** A system property, or "" when it is unset or can't be read. */
    public static String getSystemProperty(String key) {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection. Any
            // failure returns "", which every caller treats as unset.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean isManufacturer(String... names) {
        for (String name : names) {
            // Compares case-insensitively against both fields, so an upper-case MANUFACTURER still
            // matches a lower-case name.
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return isManufacturer("huawei", "honor") || !getSystemProperty("ro.build.version.emui").isEmpty();
    }

    public static boolean isOppo() {
        return isManufacturer("oppo", "realme", "oneplus") || !getSystemProperty("ro.build.version.opporom").isEmpty();
    }

    /** MIUI, whose permission pages offer "允许" (allow) options instead of switches. */
    public static boolean usesAllowOption() {
        return !getSystemProperty("ro.miui.ui.version.name").isEmpty();
    }

    public static boolean isVivo() {
        return isManufacturer("vivo") || !getSystemProperty("ro.vivo.os.version").isEmpty();
    }

    public static boolean isFlyme() {
        return isManufacturer("meizu") || (Build.DISPLAY != null && Build.DISPLAY.contains("Flyme"));
    }

    /** The ROM some of whose settings pages need one more back press: vivo's. */
    public static boolean isTargetRom() {
        return isVivo();
    }

    /** On the target ROM from Android 10 on. */
    public static boolean isTargetVersion() {
        // Only the API level is checked here: 29 or higher returns true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** On the target ROM's OS 11 builds, whatever the Android version. */
    public static boolean isTargetBuild() {
        // Prefix match, so "11" and "11.0" pass, while an unset property gives "" and fails.
        return getSystemProperty("ro.vivo.os.version").startsWith("11");
    }
}
