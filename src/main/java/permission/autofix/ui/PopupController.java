/*
 * Reacts to the auto-fix steps. A step start shows a toast tip for the step's type; under
 * PermissionListActivity it also switches to the settings fragment and pushes the done/total
 * count. Each success increments done, and the finish cancels the tip and refreshes the list. done
 * only grows, so one instance covers one repair run.
 */
package permission.autofix.ui;

import android.app.Activity;
import android.graphics.Rect;

import com.test.rommatch.activity.PermissionListActivity;

import java.util.List;

import accessibility.action.PermissionFixManager;
import app.permission.view.PermissionController;
import permission.autofix.rom.accessibility.overlay.ScreenUtil;
import rom.info.action.ActionStep;

/**
 * What the user sees while the repair runs: a tip for the permission being switched on, and the
 * progress on the repair screen.
 */
public class PopupController implements PermissionFixManager.StepCallback {
    private final Activity activity;
    private final TipView tipView = new ToastTip();
    private int done;

    public PopupController(Activity activity) {
        this.activity = activity;
        tipView.init(activity);
    }

    /**
     * The total is re-read on every call from the controller's check nodes, so it follows that
     * list if it changes; a null list counts as 0.
     */
    private int total() {
        List<ActionStep> steps = PermissionController.getInstance(activity).getCheckNodes();
        return steps == null ? 0 : steps.size();
    }

    @Override
    public void onStepStart(ActionStep step) {
        if (activity instanceof PermissionListActivity) {
            ((PermissionListActivity) activity).showSettingsFragment();
            ((PermissionListActivity) activity).notifySettingsChanged(done, total());
        }
        // A null step still updates the screen but shows no tip.
        if (step != null) {
            // The tip sits in the lower third of the screen, below the settings rows.
            tipView.show(new Rect(0, 0, 0, ScreenUtil.getScreenHeight() * 3 / 4), step.getType());
        }
    }

    @Override
    public void onActionExecute(int wait) {
    }

    @Override
    public void onStepResult(ActionStep step, boolean success, int code) {
        if (success) {
            // A failure leaves done unchanged but still refreshes the count.
            done++;
        }
        if (activity instanceof PermissionListActivity) {
            ((PermissionListActivity) activity).notifySettingsChanged(done, total());
        }
    }

    @Override
    public void onStepFinish(boolean interrupted) {
        tipView.cancel();
        if (activity instanceof PermissionListActivity) {
            ((PermissionListActivity) activity).refreshListFragment();
        }
    }

    public void destroy() {
        tipView.release();
    }
}
