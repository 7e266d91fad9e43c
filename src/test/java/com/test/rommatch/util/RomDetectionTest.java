/*
 * Tests how the ROM is identified and what it yields: the name from RomTypeDetector, DeviceUtil's
 * family flags, and the version code from ConfigLoader. Each case is faked with a manufacturer, a
 * system property or an SDK level. The version code is cached, so versionCode forces a recompute
 * with getRomVersionCode(true) after every change. The last test feeds that state into
 * PermissionChecker.getPermissionItems and checks the ordered step types and the intent and node
 * text of one step.
 */
package com.test.rommatch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.romkit.base.core.config.ConfigLoader;
import com.romkit.base.core.overlay.rom.RomTypeDetector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import accessibility.action.PermissionChecker;
import rom.info.action.ActionStep;

@RunWith(RobolectricTestRunner.class)
public class RomDetectionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ShadowSystemProperties.reset();
        ShadowBuild.reset();
        // Recomputes the cached code after the fakes are cleared so the next test starts from the
        // default ROM.
        ConfigLoader.getInstance(context).getRomVersionCode(true);
    }

    private int versionCode() {
        return ConfigLoader.getInstance(context).getRomVersionCode(true);
    }

    @Test
    public void stockAndroidIsNoFamily() {
        assertEquals("android", RomTypeDetector.getRomName());
        assertFalse(DeviceUtil.isHuawei() || DeviceUtil.isOppo() || DeviceUtil.usesAllowOption());
        // With no fakes the runner's build belongs to no family and yields code 1.
        assertEquals(1, versionCode());
    }

    @Test
    public void huaweiAndHarmony() {
        ShadowBuild.setManufacturer("HUAWEI");
        assertTrue(DeviceUtil.isHuawei());
        assertEquals("emui", RomTypeDetector.getRomName());
        assertEquals(101, versionCode());

        // The same manufacturer gives a different name and code once the platform version property
        // is set.
        ShadowSystemProperties.override("hw_sc.build.platform.version", "2.0.0");
        assertEquals("harmony", RomTypeDetector.getRomName());
        assertEquals(601, versionCode());
    }

    @Test
    public void oppoVersionCodesFollowAndroidVersionAndRom() {
        ShadowBuild.setManufacturer("OPPO");
        assertTrue(DeviceUtil.isOppo());
        assertEquals(351, versionCode());
        // The SDK level is changed after the manufacturer, and the code is recomputed each time:
        // 351 by default, 354 at 29, and 356 once the property is added.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        assertEquals(354, versionCode());
        ShadowSystemProperties.override("ro.build.version.opporom", "V7.2");
        assertEquals(356, versionCode());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        // Lowering the SDK to 28 gives 350 even though the property is still set, so below that
        // level the property does not change the code.
        assertEquals(350, versionCode());
    }

    @Test
    public void permissionItemsAreTheSceneTypesWithTheRomSteps() {
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        // Recomputed before usesAllowOption and getPermissionItems read the cached state, or they
        // would still see the default ROM.
        versionCode();
        assertTrue(DeviceUtil.usesAllowOption());
        List<ActionStep> steps = PermissionChecker.getPermissionItems(context, 40);
        List<Integer> types = new ArrayList<>();
        for (ActionStep step : steps) {
            types.add(step.getType());
        }
        // The order is asserted exactly, so getPermissionItems must keep its type order: 31, 32,
        // 100, 2, 10.
        assertEquals(List.of(31, 32, 100, 2, 10), types);
        // The second step, type 32, carries an intent description whose built action comes from
        // this ROM's rule, plus a node to find by the text "锁屏显示".
        assertEquals("miui.intent.action.APP_PERM_EDITOR", steps.get(1).getIntent().buildIntent().getAction());
        assertEquals("锁屏显示", steps.get(1).getBeans().get(0).getLocateNode().getFindTextList().get(0));
        // No MIUI rule for type 31: a bare step of that type.
        assertNull(steps.get(0).getIntent());
    }
}
