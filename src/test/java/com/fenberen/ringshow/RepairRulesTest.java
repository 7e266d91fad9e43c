/*
 * Checks repair items and the guide error resolver under Robolectric. Items are fed action steps
 * by type and then asked for their state, recorded type, message and icon resources. The resolver
 * maps a step to an error code that depends on the step's type and count, the device manufacturer,
 * certain system properties and the SDK level, and turns a code plus a step into displayed
 * messages. Tests overwrite static device state, so restore puts it back after each one.
 */
package com.fenberen.ringshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.text.Spanned;

import com.fenberen.ringshow.accessibilitysuper.guide.GuideErrorResolver;
import com.fenberen.ringshow.main.repair.RepairItem;
import com.romkit.base.core.config.ConfigLoader;
import com.test.rommatch.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import rom.info.action.ActionStep;

@RunWith(RobolectricTestRunner.class)
public class RepairRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured once per instance so restore, and the lines that change the SDK mid-test, can write
     * the real level back.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private final GuideErrorResolver resolver = new GuideErrorResolver();

    @After
    public void restore() {
        // Order matters: the SDK field and shadows are reset first, and only then is the ROM code
        // reloaded, so the config loader reads the restored device and not the last test's.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ShadowBuild.reset();
        ShadowSystemProperties.reset();
        ConfigLoader.getInstance(context).getRomVersionCode(true);
    }

    /**
     * Builds a step with only its type set; the tests work with bare type numbers.
     */
    private static ActionStep step(int type) {
        ActionStep step = new ActionStep();
        step.setType(type);
        return step;
    }

    @Test
    public void itemStateRulesMessagesAndIcons() {
        RepairItem item = new RepairItem();
        // The second update brings type 100, yet the record type stays 32, the first one recorded,
        // and message and icon follow 32.
        item.update(47, 2, step(32));
        item.update(47, 3, step(100));
        assertFalse(item.isDone());
        assertEquals(32, item.getRecordType());
        assertEquals(R.string.repair_lock_screen_text, item.getMessageResId());
        assertEquals(R.drawable.repair_locking, item.getIconResId());

        // Two updates with types 2 then 10, then setState(3): the item counts as done and the done
        // icon is chosen.
        RepairItem twice = new RepairItem();
        twice.update(43, 1, step(2));
        twice.update(43, 1, step(10));
        twice.setState(3);
        assertTrue(twice.isDone());
        assertEquals(R.string.repair_read_notification_text, twice.getMessageResId());
        assertEquals(R.drawable.repair_notice_done, twice.getIconResId());

        RepairItem single = new RepairItem();
        single.addRecord(step(31));
        single.setState(2);
        assertEquals(R.string.repair_ring_text, single.getMessageResId());
        assertEquals(R.drawable.repair_ring, single.getIconResId());
        // A later record does not replace the first: the type stays 31.
        single.addRecord(step(1));
        assertEquals(31, single.getRecordType());

        // A type the rules have no entry for gives 0 for both resources instead of failing.
        RepairItem unknown = new RepairItem();
        unknown.addRecord(step(77));
        assertEquals(0, unknown.getMessageResId());
        assertEquals(0, unknown.getIconResId());

        RepairItem location = new RepairItem();
        // An item with skipped set and no records still picks a message and a done icon once its
        // state is 3.
        location.skipped = true;
        location.setState(3);
        assertEquals(R.string.repair_exchange_text, location.getMessageResId());
        assertEquals(R.drawable.repair_exchange_done, location.getIconResId());
    }

    /**
     * Each call resets properties, sets the manufacturer (the default one when null), optionally
     * overrides one property and reloads the ROM code, so a type-1 step is resolved against only
     * the device it describes.
     */
    private int code(String manufacturer, String property, String value) {
        ShadowSystemProperties.reset();
        ShadowBuild.setManufacturer(manufacturer == null ? "Google" : manufacturer);
        if (property != null) {
            ShadowSystemProperties.override(property, value);
        }
        ConfigLoader.getInstance(context).getRomVersionCode(true);
        return resolver.getErrorCode(step(1));
    }

    @Test
    public void errorCodesPerRomSdkAndType() {
        // A null step yields 1, and a count set on the step is returned as the code itself, here
        // 9.
        assertEquals(1, resolver.getErrorCode(null));
        ActionStep counted = step(1);
        counted.setCount(9);
        assertEquals(9, resolver.getErrorCode(counted));

        assertEquals(2007, code("HUAWEI", null, null));
        // The same manufacturer gives 2007 at the real SDK and 2006 at SDK 27, so these rules read
        // the SDK too; it is put back right after.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        assertEquals(2006, code("HUAWEI", null, null));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        assertEquals(2010, code("OPPO", null, null));
        // The same property key with V11 and V12 gives 2000 and 2001, so the property's value is
        // read, not only its presence.
        assertEquals(2000, code(null, "ro.miui.ui.version.name", "V11"));
        assertEquals(2001, code(null, "ro.miui.ui.version.name", "V12"));
        assertEquals(2000, code(null, "ro.mi.os.version.name", "OS1.0"));
        assertEquals(2001, code("vivo", null, null));
        assertEquals(2001, code("Meizu", null, null));
        assertEquals(2011, code("samsung", "ro.build.version.oneui", "50000"));
        assertEquals(2012, code("samsung", null, null));
        // No manufacturer override and no property gives 1, the same code as a null step.
        assertEquals(1, code(null, null, null));

        // Type 2 gives 1 at the real SDK, 1001 at 18 and 1002 at 17; types 4 and 5 are checked at
        // 17 as well, and the SDK is left for restore.
        assertEquals(1, resolver.getErrorCode(step(2)));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
        assertEquals(1001, resolver.getErrorCode(step(2)));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 17);
        assertEquals(1002, resolver.getErrorCode(step(2)));
        assertEquals(1004, resolver.getErrorCode(step(4)));
        assertEquals(1, resolver.getErrorCode(step(5)));
    }

    @Test
    public void messagesComeFromTheStepOrTheDefaults() {
        // Texts carried by the step take the place of the defaults: the HTML tag is rendered away
        // in the Spanned and the null entry is dropped, so two entries give one message.
        ActionStep withTexts = step(32);
        withTexts.setTexts(Arrays.asList("找到<b>锁屏显示</b>", null));
        List<Spanned> messages = resolver.buildMessages(context, 2000, withTexts);
        assertEquals(1, messages.size());
        assertEquals("找到锁屏显示", messages.get(0).toString());

        // With no texts on the step the messages come from defaults chosen by code: 2006 yields
        // two lines, and code 1 with a null step still yields at least one.
        List<Spanned> defaults = resolver.buildMessages(context, 2006, step(32));
        assertEquals("打开【手机管家】-【权限管理】", defaults.get(0).toString());
        assertEquals("找到【Treasury】，打开所需的权限", defaults.get(1).toString());
        assertEquals("打开【设置】-【应用】-【Treasury】", resolver.buildMessages(context, 1, null).get(0).toString());
    }
}
