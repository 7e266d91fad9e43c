/*
 * Names the ROM after the first check that passes, falling back to "android"; ConfigLoader tests
 * rule entries against this name.
 */
package com.romkit.base.core.overlay.rom;

import com.test.rommatch.util.DeviceUtil;

/**
 * The name of the device's ROM, as the rule data names it.
 */
public class RomTypeDetector {

    public static String getRomName() {
        // Checked before isHuawei, so a device with this property is named harmony even when
        // isHuawei would also hold.
        if (!DeviceUtil.getSystemProperty("hw_sc.build.platform.version").isEmpty()) {
            return "harmony";
        }
        if (DeviceUtil.isHuawei()) {
            return "emui";
        }
        if (DeviceUtil.isOppo()) {
            return "coloros";
        }
        if (DeviceUtil.usesAllowOption()) {
            return "miui";
        }
        if (DeviceUtil.isVivo()) {
            return "funtouch";
        }
        if (DeviceUtil.isFlyme()) {
            return "flyme";
        }
        return "android";
    }
}
