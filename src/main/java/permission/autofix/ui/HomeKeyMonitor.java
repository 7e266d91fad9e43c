package permission.autofix.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import rommatch.accessibility.monitor.ServiceHelper;
import common.util.core.Logger;

/**
 * attach() registers it for the close-system-dialogs broadcast, which it only logs. start()
 * schedules release() after 120 s.
 */
public class HomeKeyMonitor extends BroadcastReceiver implements AutoFixDriver, Runnable {
    private Activity activity;
    /**
     * Created at construction, so the constructing thread needs a Looper.
     */
    private Handler handler = new Handler();


    /*------------------------------------------- override methods -------------------------------------------*/

    @Override
    public void stop() {
        if (handler != null) handler.removeCallbacks(this);
        try {
            // Any failure while unregistering is caught and printed, including a receiver that was
            // never registered.
            activity.getApplication().unregisterReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener(ServiceHelper.Callback listener) {

    }

    @Override
    public void start() {
        if (handler != null) {
            // 120s 的销毁期
            handler.postDelayed(this, 120 * 1000);
        }

    }

    @Override
    public void attach(Activity activity) {
        this.activity = activity;
        // A system broadcast: Android 14 asks no exported flag for it.
        activity.getApplication().registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }
    /*------------------------------------------- implements -------------------------------------------*/

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            // The system puts the cause in the reason extra. Broadcasts without it are ignored.
            String reason = intent.getStringExtra("reason");
            if (reason == null) {
                return;
            }
            if (reason.equals("homekey")) {
                // 表示按了home键...
                Logger.i("Receive", "----------------- home");
            } else if (reason.equals("recentapps")) {
                // 表示长按home键/后台
                Logger.i("Receive", "----------------- back");
            }
        }
    }


    @Override
    public void release() {
        stop();
    }

    @Override
    public void run() {
        release();
    }
}
