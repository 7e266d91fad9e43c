package rom.permission.core.common.util.device;

import android.os.Build;

public class DeviceChecker {

    /** Samsung devices, whose ROM has its own guide. */
    public static boolean isDeviceForCode2012() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
