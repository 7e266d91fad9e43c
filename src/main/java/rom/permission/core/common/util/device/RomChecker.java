package rom.permission.core.common.util.device;

import android.os.Build;

import com.test.rommatch.util.DeviceUtil;

/**
 * The ROM families behind the repair guide's error codes.
 */
public class RomChecker {

    /** EMUI before Android 9. */
    public static boolean isRomForCode2006() {
        return DeviceUtil.isHuawei() && Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /** EMUI from Android 9 on, and HarmonyOS. */
    public static boolean isRomForCode2007() {
        return DeviceUtil.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isRomForCode2010() {
        return DeviceUtil.isOppo();
    }

    public static boolean isRomForCode2000() {
        return DeviceUtil.usesAllowOption();
    }

    /** Xiaomi's newer system, which no longer sets the MIUI property. */
    public static boolean isOtherRomForCode2000() {
        return !DeviceUtil.getSystemProperty("ro.mi.os.version.name").isEmpty();
    }

    /** MIUI 12 and later. */
    public static boolean prefersCode2001() {
        String version = DeviceUtil.getSystemProperty("ro.miui.ui.version.name");
        try {
            return Integer.parseInt(version.replaceAll("\\D", "")) >= 12;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isRomForCode2001() {
        return DeviceUtil.isVivo();
    }

    public static boolean isOtherRomForCode2001() {
        return DeviceUtil.isFlyme();
    }
}
