package accessibility.action;

import java.util.concurrent.atomic.AtomicReference;

import rom.info.action.ActionStep;

/**
 * Runs the saved rule set's steps through the app's accessibility service and reports each step
 * to the current callback.
 */
public class PermissionFixManager {

    /** The screen the repair reports to; PermissionController sets it when a repair starts. */
    public static final AtomicReference<StepCallback> sCurrentCallback = new AtomicReference<>();

    public interface StepCallback {

        void onStepStart(ActionStep step);

        void onActionExecute(int wait);

        void onStepResult(ActionStep step, boolean success, int code);

        void onStepFinish(boolean interrupted);
    }
}
