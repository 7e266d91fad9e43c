package rommatch.accessibility.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import accessibility.action.PermissionFixManager;

/**
 * Watches the screen while a repair can run: when the screen goes off, the running repair stops
 * before its next step.
 */
public class AccessibilityMonitor extends BroadcastReceiver {
    private static AccessibilityMonitor instance;
    private final Context context;

    private AccessibilityMonitor(Context context) {
        this.context = context.getApplicationContext();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        this.context.registerReceiver(this, filter);
    }

    public static synchronized AccessibilityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new AccessibilityMonitor(context);
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onScreenStateChanged(context, (byte) (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) ? 1 : 0));
    }

    /** 0: the screen is off, or the repair screen is going away; 1: the screen is on. */
    public void onScreenStateChanged(Context context, byte state) {
        if (state == 0) {
            PermissionFixManager.interrupt();
        }
    }

    public void release() {
        synchronized (AccessibilityMonitor.class) {
            context.unregisterReceiver(this);
            if (instance == this) {
                instance = null;
            }
        }
    }
}
