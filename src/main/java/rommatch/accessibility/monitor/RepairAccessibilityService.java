package rommatch.accessibility.monitor;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import accessibility.action.PermissionFixManager;

/**
 * The app's accessibility service: it registers with ServiceManager, hands its events on, and
 * runs a repair once the app has saved one.
 */
public class RepairAccessibilityService extends AccessibilityService {

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        ServiceManager.getInstance().setService(this);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        ServiceManager.getInstance().dispatchEvent(this, event);
        PermissionFixManager.runSaved(this);
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        if (ServiceManager.getInstance().getService() == this) {
            ServiceManager.getInstance().setService(null);
        }
        super.onDestroy();
    }
}
