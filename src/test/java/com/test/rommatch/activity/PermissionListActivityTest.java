/*
 * Tests PermissionListActivity, started with three PermissionItems under the "dataListKey" extra.
 * The tests check which fragment is on screen, how many rows the list has, the boolean result sent
 * back on back or finish, the text of the progress screen, and behaviour across recreation and
 * destroy. The activity fills PermissionHelper's static collections from the items. Because these
 * collections outlive a single test, clearItems empties them after each one.
 */
package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.test.rommatch.R;
import com.test.rommatch.model.PermissionItem;
import com.test.rommatch.model.RomConstants;
import com.test.rommatch.permission.PermissionListFragment;
import com.test.rommatch.permission.ProgressFragment;
import com.test.rommatch.util.PermissionHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PermissionListActivityTest {

    @After
    public void clearItems() {
        // Static collections persist between tests in the same process, so without this a later
        // test would start with the previous test's items.
        PermissionHelper.itemsById.clear();
        PermissionHelper.permissionItems.clear();
    }

    private PermissionListActivity start() {
        return controller().setup().get();
    }

    /**
     * Items with ids 1 to 3 and types 31, 32 and 100; the controller is returned uncreated so each
     * caller picks the lifecycle steps it needs.
     */
    private ActivityController<PermissionListActivity> controller() {
        // List.of gives an immutable list, so it is copied into the ArrayList that
        // putParcelableArrayListExtra requires.
        ArrayList<PermissionItem> items = new ArrayList<>(List.of(
                new PermissionItem(1, 31), new PermissionItem(2, 32), new PermissionItem(3, 100)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionListActivity.class)
                .putParcelableArrayListExtra("dataListKey", items);
        return Robolectric.buildActivity(PermissionListActivity.class, intent);
    }

    /**
     * The activity switches screens by hiding fragments, so the first one not hidden is the
     * visible screen; null if every fragment is hidden.
     */
    private static Fragment shown(PermissionListActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void listsOneRowPerPendingPermissionAndBackReportsFalse() {
        PermissionListActivity activity = start();
        assertTrue(shown(activity) instanceof PermissionListFragment);
        // One entry per item id, filled while the activity starts.
        assertEquals(3, PermissionHelper.itemsById.size());
        RecyclerView list = activity.findViewById(R.id.permission_need_recycler);
        // 31 alone, 32 and 100 merged into one row.
        assertEquals(2, list.getAdapter().getItemCount());

        // Back finishes the activity with RESULT_OK and false under DATA_KEY. Because the default
        // passed below is true, the assertion also fails if the extra is missing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra(RomConstants.DATA_KEY, true));
    }

    @Test
    public void finishWithResultTrueReportsTrue() {
        PermissionListActivity activity = start();
        activity.finishWithResult(true);
        // The default here is false, so this passes only if the extra is present and true.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(RomConstants.DATA_KEY, false));
    }

    @Test
    public void settingsFragmentShowsTheProgress() {
        PermissionListActivity activity = start();
        activity.showSettingsFragment();
        // Runs the fragment transaction posted by showSettingsFragment before checking which
        // fragment is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ProgressFragment);
        // The counts 1 and 3 are written into the progress text as "1/3".
        activity.notifySettingsChanged(1, 3);
        assertEquals("已修复 1/3", ((TextView) activity.findViewById(R.id.progress_text)).getText().toString());
    }

    @Test
    public void recreatedListKeepsItsThreeFragmentsAndADestroyedOneRunsNoDelayedCheck() {
        // After recreate the fragment manager restores its fragments, and the count of three shows
        // the new instance did not add a second set.
        ActivityController<PermissionListActivity> controller = controller().setup().recreate();
        PermissionListActivity activity = controller.get();
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        activity.showSettingsFragment();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ProgressFragment);

        // With another screen open the check would bring the list forward, after the destroy.
        Robolectric.buildActivity(Activity.class).setup();
        // refreshListFragment schedules a delayed check, and the activity is destroyed before the
        // clock reaches it. The test makes no assertion afterwards: it passes as long as the
        // delayed work does not throw on a destroyed activity.
        activity.refreshListFragment();
        controller.destroy();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }
}
