/*
 * Checks the device guide activities. Each guide is started through its static start method, the
 * started intent is captured and built, and the screen's texts, switches, finger and tips are read
 * as the test clock moves. Guides that wait for a system settings page check the reported top task
 * on the computation scheduler, which is swapped for a TestScheduler so checks happen only when
 * the test advances it. topActivity sets the task those checks see, and every test resets the
 * shared permission state and the Rx hooks on the way out.
 */
package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.test.rommatch.R;
import com.test.rommatch.util.PermissionHelper;
import com.test.rommatch.view.Switch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class DeviceGuideScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TestScheduler scheduler = new TestScheduler();

    @After
    public void stopPolls() {
        // Without RxJavaPlugins.reset the next test's computation work would still run on this
        // test's TestScheduler.
        PermissionHelper.sharedState.clear();
        RxJavaPlugins.reset();
    }

    /**
     * Makes the activity manager report one task whose top activity is the given class in the
     * settings package, which is what the guides check for before moving to the next step.
     */
    private void topActivity(String className) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("com.android.settings", className);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /**
     * Takes the last started intent, checks that it targets the expected class and builds the
     * activity through its lifecycle; it fails if nothing was started.
     */
    private <T extends android.app.Activity> T open(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the animation frames and posted steps up to ms from now, in small steps. */
    private static void advance(int ms) {
        // The loop rounds up to whole 100 ms slices, so advance(1550) runs 16 slices; each slice
        // lets frames and posted steps run in their own time.
        for (int t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Screen coordinates of a view's centre, so the finger and a switch of different sizes still
     * compare as one point.
     */
    private static Point centre(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
    }

    @Test
    public void hwGuideSwitchesEndAsTheStepsSetThem() {
        // Animation frames follow the test clock.
        ShadowChoreographer.setPaused(true);
        // The guide opens with switch 1 on, switch 4 off and the first step's tip.
        PermissionHwGuideActivity.start(app);
        PermissionHwGuideActivity activity = open(PermissionHwGuideActivity.class);
        assertTrue(((Switch) activity.findViewById(R.id.switch_btn_1)).isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.switch_btn_4)).isChecked());
        assertEquals("第一步：关闭【Treasury】开关", ((TextView) activity.findViewById(R.id.tips_tv1)).getText().toString());

        // Each move ends with the finger over the switch that it flips.
        Switch[] switches = {activity.switchBtn1, activity.switchBtn2, activity.switchBtn3, activity.switchBtn4};
        // Starting states of the four switches; each change seen later counts as one flip.
        boolean[] checked = {true, false, false, false};
        int flips = 0;
        // 20 ms slices over 4.6 s catch each flip when it happens, and at that moment the finger's
        // centre must sit on the switch that changed. Four flips in total leave switch 1 off and
        // switches 2 to 4 on.
        for (int t = 0; t < 4600; t += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            for (int i = 0; i < 4; i++) {
                if (switches[i].isChecked() != checked[i]) {
                    checked[i] = !checked[i];
                    flips++;
                    assertEquals(centre(switches[i]), centre(activity.guideFinger));
                }
            }
        }
        assertEquals(4, flips);
        assertFalse(((Switch) activity.findViewById(R.id.switch_btn_1)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.switch_btn_2)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.switch_btn_3)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.switch_btn_4)).isChecked());

        // After the last move the screen goes back to the first step's state.
        advance(1600);
        // After 1.6 s more the switches are back to their opening state and the finger is hidden.
        assertTrue(((Switch) activity.findViewById(R.id.switch_btn_1)).isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.switch_btn_4)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.guide_finger).getVisibility());
    }

    @Test
    public void hosGuideFollowsTheSettingsPagesStepByStep() {
        // Polling now runs on the TestScheduler, so nothing moves until advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        HosGuideActivity.start(app, 1);
        HosGuideActivity step1 = open(HosGuideActivity.class);
        // The first step's layout has no tv_name view; the later steps' layouts do.
        assertNull(step1.findViewById(R.id.tv_name));

        topActivity("com.android.settings.SubSettings");
        // With the settings sub-page on top, 100 ms of scheduler time is enough for the guide to
        // start its second step.
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        HosGuideActivity step2 = open(HosGuideActivity.class);
        assertEquals("【Treasury】请开启", ((TextView) step2.findViewById(R.id.tv_name)).getText().toString());

        topActivity("com.android.settings.CleanSubSettings");
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        HosGuideActivity step3 = open(HosGuideActivity.class);
        assertNotNull(step3.findViewById(R.id.lv_tip2));
        assertEquals("使用【Treasury】", ((TextView) step3.findViewById(R.id.tv_name3)).getText().toString());

        step3.findViewById(R.id.tv_open).performClick();
        assertTrue(step3.isFinishing());
    }

    @Test
    public void hosAutoStartGuideOpensStepTwoOnTheStartupPage() {
        // Unpaused, the host runs frames back to back while idling and animations end at once.
        ShadowChoreographer.setPaused(true);
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        HosAutoStartGuideActivity.start(app, 1);
        HosAutoStartGuideActivity step1 = open(HosAutoStartGuideActivity.class);
        assertEquals("第一步：进入【启动管理】", ((TextView) step1.findViewById(R.id.tv_tip)).getText().toString());

        // A second of checks with no matching top activity starts nothing; only once the startup
        // page is reported does the next second open step 2.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        topActivity("com.huawei.systemmanager.startupmgr.ui.StartupAppControlActivity");
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        HosAutoStartGuideActivity step2 = open(HosAutoStartGuideActivity.class);
        assertEquals("第二步：找到【Treasury】，关闭自动管理", ((TextView) step2.findViewById(R.id.tv_tip1)).getText().toString());
        assertEquals(View.VISIBLE, step2.findViewById(R.id.lv_tip2).getVisibility());
        // The second animation (2 s) plays to its end and then hides itself.
        advance(1000);
        // At 1 s the tip is still visible; by 3.5 s the 2 s animation has ended and hidden it.
        assertEquals(View.VISIBLE, step2.findViewById(R.id.lv_tip2).getVisibility());
        advance(2500);
        assertEquals(View.GONE, step2.findViewById(R.id.lv_tip2).getVisibility());

        step2.findViewById(R.id.cl_root).performClick();
        assertTrue(step2.isFinishing());
    }

    @Test
    public void oppoAndVivoGuidesShowWhereToSwitchAndCloseOnATap() {
        // Started at step 2, the guide shows that step's tip, and a tap on the root closes it.
        PermissionOppoA10MoreAutoStartGuideActivity.start(app, 2);
        PermissionOppoA10MoreAutoStartGuideActivity oppo = open(PermissionOppoA10MoreAutoStartGuideActivity.class);
        assertEquals("第二步：进入【耗电保护】，打开【允许自动启动】", ((TextView) oppo.findViewById(R.id.tv_tip)).getText().toString());
        oppo.findViewById(R.id.cl_root).performClick();
        assertTrue(oppo.isFinishing());

        // This guide's start takes the number before the context, the reverse order of the other
        // guides.
        PermissionVivoGuideActivity.start(100, app);
        PermissionVivoGuideActivity vivo = open(PermissionVivoGuideActivity.class);
        assertEquals(View.VISIBLE, vivo.findViewById(R.id.vivoLayout).getVisibility());
        assertEquals("第③步：进入【后台弹出界面】", ((TextView) vivo.findViewById(R.id.permissionNameTips)).getText().toString());
    }
}
