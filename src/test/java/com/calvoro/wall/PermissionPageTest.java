package com.calvoro.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.RomUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        setGrants(false, false);
    }

    @After
    public void tearDown() {
        ShadowBuild.reset();
        forgetRom();
    }

    /** RomUtils keeps the ROM it saw first. */
    private static void forgetRom() {
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    private void setGrants(boolean floatWindow, boolean background) {
        ShadowSettings.setCanDrawOverlays(floatWindow);
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(10021, Process.myUid(), app.getPackageName(),
                background ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    private static String lastToast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    private static boolean selected(Activity activity, int id) {
        return activity.findViewById(id).isSelected();
    }

    @Test
    public void rowsFollowTheChecksAndTheLockScreenToggle() {
        KvStore.INSTANCE.putBoolean("PERMISSION_HAD_GRANTED_LOCKSCREEN", true);
        setGrants(true, false);
        LazyWxShowPermissionActivity activity = Robolectric.buildActivity(LazyWxShowPermissionActivity.class).setup().get();
        assertTrue(selected(activity, R.id.cb_float_window));
        assertTrue(selected(activity, R.id.cb_lockscreen));
        assertFalse(selected(activity, R.id.cb_background));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_extra_permission).getVisibility());

        activity.findViewById(R.id.cb_lockscreen).performClick();
        assertFalse(selected(activity, R.id.cb_lockscreen));
        assertFalse(KvStore.INSTANCE.getBoolean("PERMISSION_HAD_GRANTED_LOCKSCREEN"));
        activity.findViewById(R.id.cb_lockscreen).performClick();
        assertTrue(KvStore.INSTANCE.getBoolean("PERMISSION_HAD_GRANTED_LOCKSCREEN"));

        // A granted row can't be switched off here.
        setGrants(false, true);
        activity = Robolectric.buildActivity(LazyWxShowPermissionActivity.class).setup().get();
        activity.findViewById(R.id.cb_background).performClick();
        assertEquals("需要权限才能正常设置、使用充充宝库", lastToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void floatWindowRowRequestsTheOverlayPageAndShowsItsGuide() {
        LazyWxShowPermissionActivity activity = Robolectric.buildActivity(LazyWxShowPermissionActivity.class).setup().get();
        activity.findViewById(R.id.cb_float_window).performClick();
        Intent overlay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals("找到【悬浮窗】并打开", guide.getStringExtra("tips"));
    }

    @Test
    public void backgroundRowAsksOnReturnWithBothAnswers() {
        ActivityController<LazyWxShowPermissionActivity> controller =
                Robolectric.buildActivity(LazyWxShowPermissionActivity.class).setup();
        LazyWxShowPermissionActivity activity = controller.get();
        activity.findViewById(R.id.cb_background).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        controller.pause().resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        assertFalse(selected(activity, R.id.cb_background));
        assertEquals("开启后台弹出权限失败，请重试", lastToast());

        activity.findViewById(R.id.cb_background).performClick();
        controller.pause().resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(selected(activity, R.id.cb_background));
        assertTrue(KvStore.INSTANCE.getBoolean("PERMISSION_HAD_GRANTED_BACKGROUND"));
    }

    @Test
    public void backIsOkOnlyWhenTheChecksPass() {
        setGrants(true, false);
        LazyWxShowPermissionActivity activity = Robolectric.buildActivity(LazyWxShowPermissionActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        setGrants(true, true);
        activity = Robolectric.buildActivity(LazyWxShowPermissionActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Huawei has no separate background or lock-screen permission: the float window decides.
        ShadowBuild.setManufacturer("HUAWEI");
        forgetRom();
        setGrants(true, false);
        activity = Robolectric.buildActivity(LazyWxShowPermissionActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_extra_permission).getVisibility());
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        setGrants(false, false);
        activity = Robolectric.buildActivity(LazyWxShowPermissionActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
