package permission.autofix.ui;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.romkit.base.core.overlay.rom.RomTypeDetector;
import com.test.rommatch.activity.HosGuideActivity;
import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.activity.PermissionListActivity;
import com.fenberen.ringshow.main.repair.RepairItem;
import com.test.rommatch.util.DeviceUtil;
import com.test.rommatch.util.GuideReporter;
import com.test.rommatch.util.PermissionHelper;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import accessibility.action.PermissionChecker;
import accessibility.action.PermissionFixManager;
import rommatch.accessibility.monitor.AccessibilityEventListener;
import rommatch.accessibility.monitor.AccessibilityMonitor;
import rommatch.accessibility.monitor.ServiceHelper;
import rommatch.accessibility.monitor.ServiceManager;
import app.progress.overlay.AccessibilityHelper;
import app.progress.overlay.ProgressOverlay;
import rom.info.action.ActionStep;
import app.permission.view.PermissionController;
import app.permission.view.PermissionView;
import common.util.core.Logger;

/**
 * 權限自動修復的流程
 */
public class PermissionAutoFixController implements PermissionFixManager.StepCallback, AccessibilityEventListener, AutoFixDriver, PermissionView.RepairListener {
    /**
     * Main-looper handler, so fix-manager callbacks from other threads are posted here before they
     * touch views. Message 1 runs returnToApp().
     */
    private final Handler handler;
    private final String tag;
    /**
     * Volatile because start() sets it and accessibility event callbacks read it.
     */
    private volatile boolean waitingForService;
    /**
     * Lets onAccessibilityEvent act once per new window instead of on every event from the same
     * window.
     */
    private int lastWindowId;
    private WeakReference<Activity> activityRef;

    private PopupController tipController;
    private TimeoutWatcher timeoutWatcher;
    private PermissionView callback;

    private ServiceHelper.Callback listener;

    /*-------------------------------------- constructors -------------------------------------------*/

    public PermissionAutoFixController(PermissionView callback) {
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper(), new MessageDispatcher());
        this.waitingForService = false;
        tag = PermissionAutoFixController.class.getSimpleName();
    }

    /**
     * Results sent from here are 1 from start() when checkAction fails and 3 from onClose().
     */
    private void notifyFinished(int result) {
        if (listener != null) listener.onResult(result);
        Logger.i("PermissionAutoFixController", "---------PermissionAutoFixController---------onFinish" + result);
    }

    /*------------------------------------------- private methods -------------------------------------------*/

    /**
     * 返回主界面
     */
    private void returnToApp() {
        if (activityRef.get() == null) return;


        // The launcher action and category with NEW_TASK bring the app's task forward from
        // whatever window is in front.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName cn = new ComponentName(activityRef.get().getPackageName(), PermissionListActivity.class.getName());
        intent.setComponent(cn);
        activityRef.get().startActivity(intent);
        if (tipController != null) tipController.destroy();

        Logger.i("PermissionAutoFixController", "--- back window timeout ----");
    }

    private void openAccessibilitySettings() {
        if (activityRef.get() == null) return;

        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            ActionStep step = new ActionStep();
            step.setType(12);
            // Settings open 200 ms later on the main thread. The watcher below starts right away,
            // so polling begins while settings are opening.
            handler.postDelayed(() -> {
                startIntent(intent);
                // The ROM's guide to its accessibility settings, shown over them.
                if ("harmony".equals(RomTypeDetector.getRomName())) {
                    HosGuideActivity.start(activityRef.get(), 1);
                } else if (DeviceUtil.usesAllowOption()) {
                    PermissionGuideActivity.startWithTipsMode(activityRef.get(), "miui12_toast");
                }
            }, 200);

            cancelTimeout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSinglePermissionFixed(ActionStep step, boolean success, int code) {
        if (tipController != null) {
            tipController.onStepResult(step, success, code);
        }

        if (callback != null) callback.onStepResult(step, success, code);

        if (step == null) return;
        Logger.d(tag, "-------onSinglePermissionFixed------" + step.getType() + "-------" + success + "------code = " + code);
    }

    private void dispatchMessage(Message msg) {
        if (msg == null) return;
        // 1: 返回窗口超时
        if (msg.what == 1) {
            returnToApp();
        }
    }

    private void cancelTimeout() {
        if (timeoutWatcher == null) return;


        // Starts a TimeoutWatcher, which ticks every second and gives up after 120 s. A TimerTask
        // can be scheduled only once, so each start stops the last watcher and takes a new one.
        timeoutWatcher.stopTimer();
        timeoutWatcher = new TimeoutWatcher();
        timeoutWatcher.schedule();
    }

    private void startIntent(Intent intent) {
        activityRef.get().startActivity(intent);
    }

    private void openService() {
        // Without the background permission the user is sent to accessibility settings. Otherwise,
        // or when no activity is attached, callbacks are registered directly.
        if (activityRef != null && !PermissionChecker.hasBackgroundPermission(activityRef.get())) {
            openAccessibilitySettings();
        } else {
            requestAccessibilityService();
        }
    }


    private void requestAccessibilityService() {
        Logger.d("PermissionController", "--- 輔助服務開啟 ----");
        // Registers this object as the permission callback 600 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionController
                        .getInstance(activityRef.get())
                        .setPermissionCallback(PermissionAutoFixController.this);
            }
        }, 600);
    }

    private void setupForActivity(Activity activity) {
        // Needs activityRef, which attach() sets first.
        if (callback == null || activityRef.get() == null) return;
        callback.showStatus(0);
        callback.setListener(PermissionAutoFixController.this);

        tipController = new PopupController(activityRef.get());
        tipController.onActionExecute(0);
    }


    /*------------------------------------------- override methods -------------------------------------------*/

    @Override
    public void stop() {
        // The timer and the event listener are stopped even when the activity is gone. The rest of
        // the teardown needs the activity for the monitor.
        if (timeoutWatcher != null) timeoutWatcher.stopTimer();
        ServiceManager.getInstance().removeEventListener(this);
        if (activityRef.get() == null) return;
        waitingForService = false;
        AccessibilityMonitor.getInstance(activityRef.get()).release();

        if (tipController != null) tipController.destroy();
        tipController = null;

        // Drops any pending return-to-app message.
        handler.removeMessages(1);
    }

    @Override
    public void onStepStart(ActionStep step) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onStepStart(step);
                if (tipController != null) tipController.onStepStart(step);
                if (step == null) return;
                Logger.d(tag, "-------onSinglePermissionFixStart------" + step.getType());
            }
        });
    }

    @Override
    public void setListener(ServiceHelper.Callback listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        if (activityRef.get() == null) return;

        // The service flow starts only when checkAction accepts the current status. Otherwise it
        // reports 1 and tears down.
        if (PermissionChecker.checkAction(activityRef.get(), PermissionController.getInstance(activityRef.get()).getStatus())) {
            openService();
            this.waitingForService = true;
        } else {
            notifyFinished(1);
            stop();
        }
    }

    /*------------------------------------------- callback listener ----------------------------------------------*/
    @Override
    public void onRepair() {
        start();
    }

    public void stopTimeoutWatcher() {
        if (timeoutWatcher != null) timeoutWatcher.stopTimer();
    }

    @Override
    public void onItemClick(RepairItem repairItem, int index) {

    }

    @Override
    public void onClose(boolean needTimer) {
        notifyFinished(3);
        stop();
    }

    /*------------------------------------------- implements -------------------------------------------*/

    @Override
    public void onStepResult(ActionStep step, boolean success, int code) {
        handler.post(() -> onSinglePermissionFixed(step, success, code));
    }

    @Override
    public void attach(Activity activity) {
        if (activity == null) return;
        // A weak reference, so the controller does not keep the activity alive. Each use goes
        // through get().
        this.activityRef = new WeakReference<>(activity);

        setupForActivity(activity);

        if (tipController != null) tipController.destroy();
        this.tipController = new PopupController(activity);
        this.timeoutWatcher = new TimeoutWatcher();
    }

    @Override
    public void onActionExecute(int wait) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tipController != null) tipController.onActionExecute(wait);
                if (callback != null) callback.onActionExecute(wait);
                Logger.d(tag, "-------onActionExecute------" + wait);
            }
        });
    }

    @Override
    public void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        // Uses the service held by ServiceManager, not the parameter.
        AccessibilityService serviceHelper = ServiceManager.getInstance().getService();

        if (serviceHelper == null) return;

        AccessibilityNodeInfo nodeInfo = serviceHelper.getRootInActiveWindow();
        if (nodeInfo == null) return;

        CharSequence packageName = nodeInfo.getPackageName();
        if (packageName == null) return;

        // 未在等待辅助服务开启, 直接返回
        if (!waitingForService) return;

        Context context = PermissionHelper.getInstance().getAppContext();
        if (context == null) {
            return;
        }
        // The active window is this app's own, so the pending return is no longer needed.
        if (context.getPackageName().equals(packageName)) {
            handler.removeMessages(1);
            return;
        }

        // Each new foreign window restarts the 5 s countdown. returnToApp() fires 5 s after the
        // last window change.
        if (event != null && lastWindowId != event.getWindowId()) {
            lastWindowId = event.getWindowId();

            if (!PermissionHelper.isInitialized()) {
                serviceHelper.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
            }
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 5000L);
        }
    }


    @Override
    public void onStepFinish(boolean breakFinished) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tipController != null) tipController.onStepFinish(breakFinished);
                if (callback != null) callback.onStepFinish(breakFinished);
                Logger.d(tag, "-------onFixFinished------" + breakFinished);

                AccessibilityService servicehelper = ServiceManager.getInstance().getService();
                // Listens for window events so later windows can cancel or reset the 5 s return
                // scheduled below.
                ServiceManager.getInstance().addEventListener(PermissionAutoFixController.this);
                if (!PermissionHelper.isInitialized() && servicehelper != null) {
                    servicehelper.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                }
                //消息延迟5s发回
                handler.sendEmptyMessageDelayed(1, 5000L);
            }
        });
    }

    @Override
    public void release() {
        if (activityRef.get() == null) return;
        // Runs before stop(), which releases this monitor instance.
        AccessibilityMonitor.getInstance(activityRef.get()).onScreenStateChanged(activityRef.get(), (byte) 0);

        stop();
    }

    /*---------------------------------------- inner class -------------------------------------- */

    class MessageDispatcher implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            dispatchMessage(msg);
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    }


    /**
     * 无响应保护
     */
    final class TimeoutWatcher extends TimerTask implements Handler.Callback {
        /**
         * A 120 s limit, with ticks every 1 s after a 1 s delay.
         */
        private long timeoutMillis = 120 * 1000;
        private int elapsedTicks;
        private long periodMillis = 1000;
        private Handler handler;
        private Timer timer;

        TimeoutWatcher() {
            // Bound to the Looper of the thread that builds the watcher, so that thread needs one.
            this.handler = new Handler(this);
            this.timer = new Timer();
        }

        @Override
        public boolean handleMessage(Message msg) {
            stopTimer();
            release();
            return false;
        }

        void schedule() {
            if (activityRef.get() == null) return;
            if (timer != null) {

                timer.schedule(this, periodMillis, periodMillis);
            }
            // After timeoutMillis a message reaches handleMessage, which stops and releases.
            if (handler != null) handler.sendEmptyMessageDelayed(0, timeoutMillis);
        }

        void stopTimer() {
            if (timer != null) {
                // A cancelled Timer cannot be reused, so this watcher cannot be scheduled again.
                timer.cancel();
            }
            if (handler != null) handler.removeMessages(0);
        }

        @Override
        public void run() {
            // At 1 s per tick, 60 ticks is about one minute.
            elapsedTicks++;
            if (activityRef.get() == null || !AccessibilityHelper.isAccessibilityServiceEnabled(activityRef.get())) {
                // A negative result is reported only for ticks 1 to 59.
                if (elapsedTicks < 60) ProgressOverlay.getInstance().reportResult(false);
                Logger.d("PermissionController", "--- 正在等待輔助服務開啟 ----");
            } else {

                // The service is on. Back presses leave the settings screens, with sleeps between
                // them so each screen can close. The Timer calls this, so the sleeps run on its
                // background thread.
                GuideReporter.reportAccessibilityEnabled();
                if (ProgressOverlay.getInstance().getCallback() != null) {
                    ProgressOverlay.getInstance().getCallback().onAccessibilityEnabled();
                }
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (ServiceManager.getInstance().getService() != null) {
                    ServiceManager.getInstance().getService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                }
                try {
                    Thread.sleep(600);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (ServiceManager.getInstance().getService() != null) {
                    ServiceManager.getInstance().getService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                }
                // 部分机型需要再返回一次
                if (DeviceUtil.isTargetRom() && (DeviceUtil.isTargetVersion() || DeviceUtil.isTargetBuild())) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (ServiceManager.getInstance().getService() != null) {
                        ServiceManager.getInstance().getService().performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                    }
                }

                // Registers callbacks, then stops polling so this branch runs only once.
                requestAccessibilityService();
                stopTimer();
            }
        }
    }

}
