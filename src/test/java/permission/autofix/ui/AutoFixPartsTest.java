/*
 * Tests the parts of the auto-fix flow. The flow is built from a PermissionNeedView over the
 * inflated list layout and a ServiceHelper request for type 31 registered on the
 * PermissionController singleton. PermissionAutoFixController then reports result codes to a
 * listener that records them in results. The cases cover a ROM whose rules cannot run, sending the
 * user to accessibility settings while the service is off, the service watcher's two-minute limit
 * and its restart, stepping and closing, ToastTip texts per fix type, and the home-key monitor
 * that PermissionListActivity registers. Shared state lives in singletons, so setUp and tearDown
 * release the controller, stop the fixer and recompute the ROM code.
 */
package permission.autofix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.romkit.base.core.config.ConfigLoader;
import com.test.rommatch.R;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.model.PermissionItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.permission.view.PermissionController;
import app.permission.view.PermissionNeedView;
import rommatch.accessibility.monitor.ServiceHelper;

@RunWith(RobolectricTestRunner.class)
public class AutoFixPartsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Result codes in the order the listener received them.
     */
    private final List<Integer> results = new ArrayList<>();
    private Activity activity;
    private PermissionAutoFixController controller;

    @Before
    public void setUp() {
        // The singleton outlives each test, so it is released first to drop any request left
        // attached by an earlier test.
        PermissionController.getInstance(app).release();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Stopped so its timers and watcher do not keep running into the next test.
            controller.stop();
        }
        ShadowBuild.reset();
        // Recompute after the manufacturer reset, so the next test starts from the default ROM.
        ConfigLoader.getInstance(app).getRomVersionCode(true);
    }

    private void attach() {
        PermissionNeedView view = new PermissionNeedView(activity, 0);
        view.setView(LayoutInflater.from(activity).inflate(R.layout.fragment_permission_list, null));
        // The request must be registered on the singleton before the controller is built and
        // attached, since the controller works through that shared instance.
        PermissionController.getInstance(activity).attachRequest(new ServiceHelper(activity, new int[]{31}, null));
        controller = new PermissionAutoFixController(view);
        controller.setListener(results::add);
        controller.attach(activity);
    }

    @Test
    public void aRomWhoseRulesCannotRunReportsOne() {
        ShadowBuild.setManufacturer("Meizu");
        // The ROM must be recomputed before attach, so the controller already sees a ROM with no
        // runnable rules when start is called.
        ConfigLoader.getInstance(app).getRomVersionCode(true);
        attach();
        controller.start();
        // The code 1 is reported synchronously by start, with no looper idling needed.
        assertEquals(List.of(1), results);
    }

    @Test
    public void withTheServiceOffTheUserIsSentToAccessibilitySettings() {
        attach();
        controller.start();
        // The settings screen is opened after a delay, so the clock is moved 200 ms before the
        // started activity is checked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Nothing is reported while the user is away in settings.
        assertTrue(results.isEmpty());
    }

    /** What the service watcher logs over a second of real time, its timer's pace. */
    private static List<ShadowLog.LogItem> waitingLogsOverASecond() throws InterruptedException {
        ShadowLog.clear();
        // Sleeping slightly over one second leaves margin, so at least one tick of a running
        // watcher falls inside the window.
        Thread.sleep(1100);
        return ShadowLog.getLogsForTag("PermissionController");
    }

    @Test
    public void withTheServiceStillOffTheWatcherStopsAfterTwoMinutesAndARetryWatchesAgain() throws InterruptedException {
        attach();
        controller.start();
        // Two minutes of looper time end the watcher, so a real second later it logs nothing.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertEquals(List.of(), waitingLogsOverASecond());

        // A second start opens settings again and restarts the watcher, whose logs then resume.
        controller.start();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(waitingLogsOverASecond().isEmpty());
    }

    @Test
    public void closingReportsThreeAndTheRepairScreenComesBackAfterTheLastStep() {
        attach();
        // After a finished step nothing is started right away. After 5 seconds the list activity
        // is started again with the LAUNCHER category.
        controller.onStepFinish(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionListActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.hasCategory(Intent.CATEGORY_LAUNCHER));

        // Closing reports 3, and it is the only code received in this test.
        controller.onClose(true);
        assertEquals(List.of(3), results);
    }

    @Test
    public void toastTipTextPerFixType() {
        ToastTip tip = new ToastTip();
        Rect rect = new Rect(0, 0, 100, 700);
        // Before init, show does nothing and no toast is shown.
        tip.show(rect, 32);
        assertEquals(0, ShadowToast.shownToastCount());

        tip.init(activity);
        tip.show(rect, 32);
        // The text view is fetched once; the later assertions read the same view, so later show
        // calls update that view's text.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tips_textview);
        assertEquals("请允许【锁屏显示】", text.getText().toString());
        tip.show(rect, 31);
        assertEquals("请打开【修改系统设置】", text.getText().toString());
        // Type 77 falls back to the same text as type 31.
        tip.show(rect, 77);
        assertEquals("请打开【修改系统设置】", text.getText().toString());
    }

    private List<String> homeKeyLogsAfterBroadcasts() {
        ShadowLog.clear();
        // Three close-dialog broadcasts are sent: one with no reason, one with "homekey" and one
        // with "recentapps". The logged messages are stripped of dashes and spaces before being
        // compared.
        Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        app.sendBroadcast(intent);
        app.sendBroadcast(new Intent(intent).putExtra("reason", "homekey"));
        app.sendBroadcast(new Intent(intent).putExtra("reason", "recentapps"));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Receive")) {
            logged.add(item.msg.replace("-", "").trim());
        }
        return logged;
    }

    @Test
    public void listScreenLogsTheHomeKeyUntilItCloses() {
        ArrayList<PermissionItem> items = new ArrayList<>(List.of(new PermissionItem(1, 31)));
        Intent intent = new Intent(app, PermissionListActivity.class).putParcelableArrayListExtra("dataListKey", items);
        ActivityController<PermissionListActivity> list = Robolectric.buildActivity(PermissionListActivity.class, intent).setup();
        // While the list screen is open, the three broadcasts give exactly two entries, so one of
        // them logs nothing.
        assertEquals(List.of("home", "back"), homeKeyLogsAfterBroadcasts());
        list.destroy();
        // Destroying the screen unregisters the monitor, so the same broadcasts log nothing.
        assertEquals(List.of(), homeKeyLogsAfterBroadcasts());

        // Left open, the monitor tears itself down after two minutes.
        list = Robolectric.buildActivity(PermissionListActivity.class, intent).setup();
        // Two minutes of looper time with the screen still open.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertEquals(List.of(), homeKeyLogsAfterBroadcasts());
        list.destroy();
    }
}
