/*
 * Tests how PermissionGuideActivity picks its tip text and its target screen for each permission
 * index under faked manufacturers, system properties and SDK levels. launchGuide starts the guide
 * from the application, and the helper pops the recorded intent to read its "tips" extra or its
 * target component. The guide screen is also built from a captured intent, to check the
 * highlighted span, which controls are visible, the scroll animation and the analytics entry
 * logged on close. Each fake is applied through ShadowBuild, ShadowSystemProperties or reflection
 * on Build.VERSION.SDK_INT. ConfigLoader's cached ROM version code is then recomputed with
 * getRomVersionCode(true), so later launches see the change.
 */
package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.romkit.base.core.config.ConfigLoader;
import com.test.rommatch.R;
import com.test.rommatch.color.ColorHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is created, before any test overwrites SDK_INT, so restore
     * can put back the runner's own level.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restore() {
        // SDK_INT is changed by reflection in several tests, so it is written back explicitly
        // rather than left to the shadow resets below.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ShadowBuild.reset();
        ShadowSystemProperties.reset();
        // Recompute the cached version code once every fake is gone, so the next test does not
        // start from a code computed under a faked manufacturer or SDK level.
        ConfigLoader.getInstance(app).getRomVersionCode(true);
    }

    private void setRom(String manufacturer) {
        // Changing the manufacturer alone is not enough; the following recompute is what makes
        // launchGuide route and word its tips for the new ROM.
        ShadowBuild.setManufacturer(manufacturer);
        ConfigLoader.getInstance(app).getRomVersionCode(true);
    }

    private Intent launch(int index) {
        // getNextStartedActivity pops the oldest recorded start, so each launch call consumes
        // exactly the intent it caused, or yields null when launchGuide started nothing.
        PermissionGuideActivity.launchGuide(index, app);
        return shadowOf(app).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Reduces the target component to its simple class name so the assertions compare names
        // only.
        return intent.getComponent().getShortClassName().replace("com.test.rommatch.activity.", "");
    }

    @Test
    public void textsPerIndexAndFamily() {
        assertEquals("找到【后台弹出界面】并打开", launch(100).getStringExtra("tips"));
        assertEquals("找到【修改系统设置】并打开", launch(31).getStringExtra("tips"));
        assertEquals("找到【Treasury】并打开", launch(2).getStringExtra("tips"));
        assertEquals("找到【悬浮窗】并打开", launch(1).getStringExtra("tips"));
        // On the default build index 7 starts no activity at all, so launch returns null instead
        // of an intent.
        assertNull(launch(7));

        // With this property set, indexes 32 and 1 switch to the "点击允许" wording instead of "并打开".
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        assertEquals("找到【锁屏显示】点击允许", launch(32).getStringExtra("tips"));
        assertEquals("找到【显示悬浮窗】点击允许", launch(1).getStringExtra("tips"));
        // Cleared before the manufacturer cases so the property cannot override their texts.
        ShadowSystemProperties.reset();

        // Each manufacturer gives index 1 its own wording, and setRom recomputes the version code
        // between them.
        setRom("HUAWEI");
        assertEquals("找到【允许显示在其他应用上层或悬浮窗】并打开", launch(1).getStringExtra("tips"));
        setRom("OPPO");
        assertEquals("找到【Treasury】打开悬浮窗", launch(1).getStringExtra("tips"));
    }

    @Test
    public void guideHighlightsTheBracketedNameAndShowsTheRadioRowOnOppo() {
        // With the choreographer paused, frames advance only as the main looper's clock is moved,
        // so the loop below decides how far the scroll animation gets.
        ShadowChoreographer.setPaused(true);
        Intent intent = launch(100);
        PermissionGuideActivity activity = Robolectric.buildActivity(PermissionGuideActivity.class, intent).setup().get();
        // The row scrolls up while the finger rises to it.
        for (int t = 0; t < 700; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(activity.findViewById(R.id.scroll_view).getScrollY() > 0);
        Spanned tips = (Spanned) ((TextView) activity.findViewById(R.id.tips_tv1)).getText();
        // Takes the first colour span and checks that it covers exactly the text inside the
        // brackets and uses highlight colour 0.
        ForegroundColorSpan span = tips.getSpans(0, tips.length(), ForegroundColorSpan.class)[0];
        assertEquals("后台弹出界面", tips.subSequence(tips.getSpanStart(span), tips.getSpanEnd(span)).toString());
        assertEquals(ColorHelper.getHighlightColor(0), span.getForegroundColor());
        // On the default build the switch row is shown, while the radio row and the tips-mode
        // group stay hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.switch_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.radio_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.group).getVisibility());

        // Cleared so that get(0) below is the entry written when the guide closes.
        ShadowLog.clear();
        // A click with a null view still closes the guide, and closing logs the tip text under the
        // "Analytics" tag.
        activity.onClick(null);
        assertTrue(activity.isFinishing());
        assertEquals("引导关闭: 找到【后台弹出界面】并打开", ShadowLog.getLogsForTag("Analytics").get(0).msg);

        // On this manufacturer the guide swaps the switch row for the radio row.
        setRom("OPPO");
        activity = Robolectric.buildActivity(PermissionGuideActivity.class, launch(2)).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.switch_btn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.radio_btn).getVisibility());
    }

    @Test
    public void tipsModeShowsTheGroupAndTheServiceSteps() {
        // Tips mode is entered by key rather than by index, and it shows the step group and the
        // animation instead of the toast container.
        PermissionGuideActivity.startWithTipsMode(app, "miui12_toast");
        Intent intent = shadowOf(app).getNextStartedActivity();
        PermissionGuideActivity activity = Robolectric.buildActivity(PermissionGuideActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_toast_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottie_anime).getVisibility());
        assertEquals("第2步：找到并点击【权限修复服务】", ((TextView) activity.findViewById(R.id.name2)).getText().toString());

        ShadowLog.clear();
        activity.finish();
        // In tips mode the close entry logs "tips:true" instead of a tip text.
        assertEquals("引导关闭: tips:true", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    }

    @Test
    public void routesToTheDeviceGuides() {
        setRom("vivo");
        // Here the guide forwards to a device-specific activity and passes the original index
        // along as the "index" extra.
        Intent vivo = launch(32);
        assertEquals("PermissionVivoGuideActivity", target(vivo));
        assertEquals(32, vivo.getIntExtra("index", 0));

        setRom("HUAWEI");
        assertEquals("PermissionHwGuideActivity", target(launch(3)));
        // Same manufacturer and index, but the platform version property sends index 3 to a
        // different guide.
        ShadowSystemProperties.override("hw_sc.build.platform.version", "2.0.0");
        assertEquals("HosAutoStartGuideActivity", target(launch(3)));
        // Below a certain SDK level the property no longer counts, and routing falls back to the
        // generic PermissionGuideActivity.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        assertEquals("PermissionGuideActivity", target(launch(3)));

        ShadowSystemProperties.reset();
        // Restored before switching manufacturer so the first of the next three cases runs at the
        // runner's default level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        setRom("OPPO");
        assertEquals("PermissionOppoA10MoreAutoStartGuideActivity", target(launch(3)));
        // Each SDK change is followed by setRom so the cached version code, and with it the route
        // for index 3, follows the new level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        setRom("OPPO");
        assertEquals("PermissionOppoA10AutoStartGuideActivity", target(launch(3)));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        setRom("OPPO");
        assertEquals("PermissionOppoAutoStartGuideActivity", target(launch(3)));
    }
}
