/*
 * Runs one-key repair end to end under Robolectric, from the list's button to a faked system
 * settings window. setUp enables RepairAccessibilityService in secure settings, connects it, and
 * denies the write-settings app op. Each test first builds the fake window, whose row flips the
 * switch and the app op when clicked. It then opens PermissionListActivity with one item, taps
 * repair, feeds the service a window event, and polls the controller's log for the final step. The
 * assertions cover the clicks made, the logged steps, the started intent, the row's icon and the
 * activity result, while tearDown resets the shared static state.
 */
package permission.autofix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.rommatch.R;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.model.PermissionItem;
import com.test.rommatch.model.RomConstants;
import com.test.rommatch.util.PermissionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.permission.view.PermissionController;
import rommatch.accessibility.monitor.RepairAccessibilityService;
import rommatch.accessibility.monitor.ServiceManager;

/** One-key repair from the list's button to the switch in the system settings. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyRepairTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private RepairAccessibilityService service;
    /**
     * Set by showSettingsWindow and read by the tests, so both stay null until it has run.
     */
    private AccessibilityNodeInfo row;
    private AccessibilityNodeInfo toggle;

    @Before
    public void setUp() {
        // The controller is process-wide; a repair works in this test's app.
        PermissionController.getInstance(app).release();
        // Starting denied means permission 31 is missing, so the repair has work to do; only the
        // fake row's click grants it.
        allowWriteSettings(false);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        // Uses the "package/class" component form this secure setting holds, naming this app's
        // service.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + RepairAccessibilityService.class.getName());
        service = Robolectric.setupService(RepairAccessibilityService.class);
        // setupService creates the service, but onServiceConnected is protected in
        // AccessibilityService, so it is reached by reflection.
        ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
    }

    @After
    public void tearDown() {
        // These static collections would otherwise carry this test's items into the next one.
        PermissionHelper.itemsById.clear();
        PermissionHelper.permissionItems.clear();
        // Drops the service instance this test connected, so the next setUp connects a fresh one.
        ServiceManager.getInstance().setService(null);
    }

    private void allowWriteSettings(boolean allowed) {
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // true maps to MODE_ALLOWED and false to MODE_ERRORED, for this process's uid and package.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** The system's write-settings page: a row with the setting's name and its switch. */
    private void showSettingsWindow(boolean switchedOn) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        row = AccessibilityNodeInfo.obtain();
        row.setClickable(true);
        AccessibilityNodeInfo label = AccessibilityNodeInfo.obtain();
        label.setText("允许修改系统设置");
        toggle = AccessibilityNodeInfo.obtain();
        toggle.setClassName("android.widget.Switch");
        toggle.setCheckable(true);
        toggle.setChecked(switchedOn);
        shadowOf(row).addChild(label);
        shadowOf(row).addChild(toggle);
        shadowOf(root).addChild(row);
        // Any action on the row flips the switch and makes the app op follow it, so a later check
        // sees the new state; the action id is not checked and the result is always success.
        shadowOf(row).setOnPerformActionListener((action, arguments) -> {
            toggle.setChecked(!toggle.isChecked());
            allowWriteSettings(toggle.isChecked());
            return true;
        });
        // From here the service's getRootInActiveWindow returns this tree.
        shadowOf(service).setRootInActiveWindow(root);
    }

    private PermissionListActivity openList() {
        // putParcelableArrayListExtra needs an ArrayList, so the immutable List.of is copied into
        // one.
        ArrayList<PermissionItem> items = new ArrayList<>(List.of(new PermissionItem(1, 31)));
        Intent intent = new Intent(app, PermissionListActivity.class).putParcelableArrayListExtra("dataListKey", items);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the button is clicked.
        return Robolectric.buildActivity(PermissionListActivity.class, intent).setup().get();
    }

    /** Taps one-key repair, lets the service see a window change, and waits for the repair's end. */
    private void repair(PermissionListActivity activity) throws InterruptedException {
        activity.findViewById(R.id.one_repair).performClick();
        // Advances the main looper's clock by 600 ms, so tasks the click posted with shorter
        // delays run before the event arrives.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        // Waits at most 500 × 20 ms, about 10 s: the sleep gives other threads time and idle()
        // runs what they posted to the main looper. A timeout raises nothing itself; the
        // assertions fail instead.
        for (int i = 0; i < 500 && !steps().contains("onFixFinishedfalse"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The result reaches the request's callback right after the last step.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> steps() {
        List<String> steps = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PermissionAutoFixController")) {
            // Every "-" is removed, so "a-b" becomes "ab"; spaces and "=" remain, as in "code =
            // 0".
            steps.add(item.msg.replace("-", ""));
        }
        return steps;
    }

    @Test
    public void repairSwitchesThePermissionOnAndReturnsTrue() throws InterruptedException {
        showSettingsWindow(false);
        PermissionListActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.permission_need_recycler);
        // Clears what opening the list logged, so steps() holds only the repair's own steps.
        ShadowLog.clear();

        repair(activity);
        assertTrue(toggle.isChecked());
        // Exactly one ACTION_CLICK, and it goes to the row; the switch node itself is never acted
        // on.
        assertEquals(List.of(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(row).getPerformedActions());
        assertEquals(List.of("onSinglePermissionFixStart31", "onActionExecute31",
                "onSinglePermissionFixed31truecode = 0", "onFixFinishedfalse"), steps());
        // getNextStartedActivity also removes that intent from the shadow's queue.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(service).getNextStartedActivity().getAction());

        // Until it is measured and laid out, the RecyclerView has no children, so getChildAt(0)
        // would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        ImageView status = list.getChildAt(0).findViewById(R.id.repair_success);
        // Two loads of one resource are different Drawable objects, so their constant states are
        // compared.
        assertEquals(activity.getDrawable(R.drawable.complete).getConstantState(), status.getDrawable().getConstantState());
        // The request's callback heard the result: nothing is pending, the list closes with true.
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(RomConstants.DATA_KEY, false));
    }

    @Test
    public void aSwitchAlreadyOnIsNotClicked() throws InterruptedException {
        // The switch shows on while the app op stays denied from setUp; the expected steps skip
        // onActionExecute and the list stays open.
        showSettingsWindow(true);
        PermissionListActivity activity = openList();
        ShadowLog.clear();
        repair(activity);
        assertTrue(shadowOf(row).getPerformedActions().isEmpty());
        assertEquals(List.of("onSinglePermissionFixStart31", "onSinglePermissionFixed31truecode = 0",
                "onFixFinishedfalse"), steps());
        assertFalse(activity.isFinishing());
    }
}
