/*
 * Decides, per permission index, whether the ROM's own guide screen should be shown. Both the ROM
 * check and the index must match.
 */
package com.test.rommatch.util;

public class PermissionRepository {

    /**
     * vivo shows its own guide for the float window (1), the lock-screen display (32) and the
     * background pop-up (100) permissions.
     */
    public static boolean needsVivoGuide(int index) {
        return DeviceUtil.isVivo() && (index == 1 || index == 32 || index == 100);
    }
}
