package accessibility.action;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import com.fenberen.ringshow.accessibilitysuper.guide.GuideErrorResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.permission.accessibility.core.rule.RuleSet;
import app.permission.accessibility.core.store.ActionStore;
import app.permission.node.CheckNode;
import app.permission.node.ClickInfo;
import app.permission.node.IdentifyInfo;
import app.permission.node.LocateNode;
import app.permission.node.OperationInfo;
import app.permission.node.ScrollInfo;
import app.permission.view.PermissionController;
import app.progress.overlay.PrefsManager;
import rom.info.action.ActionBean;
import rom.info.action.ActionStep;

/**
 * Runs the saved rule set's steps through the app's accessibility service and reports each step
 * to the current callback: for each step it opens the step's settings page, locates the node by
 * its texts (scrolling when the bean says so), checks its state, clicks it when it is wrong and
 * goes back. The result goes to PermissionController.onFinish: 0 when every step succeeded, 2
 * otherwise.
 */
public class PermissionFixManager {

    /** The screen the repair reports to; PermissionController sets it when a repair starts. */
    public static final AtomicReference<StepCallback> sCurrentCallback = new AtomicReference<>();

    /** Waits between the tries to find a node, and after opening a page or clicking, in ms. */
    private static final long WAIT_MILLIS = 500;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final AtomicBoolean running = new AtomicBoolean();
    private static volatile boolean interrupted;

    public interface StepCallback {

        void onStepStart(ActionStep step);

        void onActionExecute(int wait);

        void onStepResult(ActionStep step, boolean success, int code);

        void onStepFinish(boolean interrupted);
    }

    /**
     * Starts the saved rule set, if one is saved and none is running. The service calls this on
     * its events; the set is taken from the store, so it runs once.
     */
    public static void runSaved(AccessibilityService service) {
        if (sCurrentCallback.get() == null || !running.compareAndSet(false, true)) {
            return;
        }
        RuleSet ruleSet = ActionStore.getInstance(service).take();
        if (ruleSet == null || ruleSet.getActionList() == null) {
            running.set(false);
            return;
        }
        interrupted = false;
        EXECUTOR.execute(() -> {
            try {
                run(service, ruleSet.getActionList().getActions());
            } finally {
                running.set(false);
            }
        });
    }

    /** Stops the running repair before its next step. */
    public static void interrupt() {
        interrupted = running.get();
    }

    private static void run(AccessibilityService service, List<ActionStep> steps) {
        StepCallback callback = sCurrentCallback.get();
        boolean allFixed = true;
        for (ActionStep step : steps) {
            if (interrupted) {
                break;
            }
            callback.onStepStart(step);
            boolean success = runStep(service, callback, step);
            if (success) {
                rememberFixed(service, step.getType());
            }
            allFixed &= success;
            callback.onStepResult(step, success, success ? 0 : new GuideErrorResolver().getErrorCode(step));
        }
        callback.onStepFinish(interrupted);
        int result = allFixed && !interrupted ? 0 : 2;
        // The request's callback updates the repair screen, so it hears the result on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> PermissionController.getInstance(service).onFinish(result));
    }

    /** The permissions no system check can answer are remembered once switched on here. */
    private static void rememberFixed(Context context, int type) {
        String key = type == 32 ? "screen_lock_display" : type == 100 ? "start_bg_activity"
                : type == 4 ? "cm_permission_auto_start" : null;
        if (key != null) {
            PrefsManager.getInstance(context).putBoolean(key, true);
        }
    }

    private static boolean runStep(AccessibilityService service, StepCallback callback, ActionStep step) {
        if (step.getIntent() != null) {
            Intent intent = step.getIntent().buildIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                service.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
            sleep(WAIT_MILLIS);
        }
        List<ActionBean> beans = step.getBeans();
        if (beans == null) {
            return false;
        }
        for (ActionBean bean : beans) {
            boolean done = runBean(service, callback, step, bean);
            if (!bean.getSkipBack()) {
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
            }
            if (!done) {
                return false;
            }
        }
        return true;
    }

    private static boolean runBean(AccessibilityService service, StepCallback callback, ActionStep step, ActionBean bean) {
        IdentifyInfo identify = bean.getIdentifyNode();
        if (identify != null && locate(service, identify.getFindTextList(), 0, null, bean.getRetryCount()) == null) {
            return false;
        }
        LocateNode locateNode = bean.getLocateNode();
        if (locateNode == null) {
            return false;
        }
        List<AccessibilityNodeInfo> path = locate(service, locateNode.getFindTextList(), locateNode.getIndex(),
                bean.getScrollNode(), bean.getRetryCount());
        if (path == null) {
            return false;
        }
        CheckNode check = bean.getCheckNode();
        if (check != null && isCorrect(path, check)) {
            return true;
        }
        OperationInfo operation = bean.getOperationNode();
        click(path, operation == null ? 0 : operation.getParentDeep());
        callback.onActionExecute(step.getType());
        sleep(Math.max(bean.getNeedWaitTime(), WAIT_MILLIS));

        ClickInfo clickInfo = bean.getClickNode();
        if (clickInfo != null) {
            List<AccessibilityNodeInfo> option = locate(service, clickInfo.getFindTextList(), 0, null, bean.getRetryCount());
            if (option == null) {
                return false;
            }
            click(option, 0);
            sleep(WAIT_MILLIS);
        }
        if (check == null || !bean.getNeedCheck()) {
            return true;
        }
        path = locate(service, locateNode.getFindTextList(), locateNode.getIndex(), null, 0);
        return path != null && isCorrect(path, check);
    }

    /**
     * The path from the window's root to the index-th node showing one of the texts; tries again
     * retries times, scrolling first when a scroll node is given. Null when not found.
     */
    private static List<AccessibilityNodeInfo> locate(AccessibilityService service, List<String> texts, int index,
                                                      ScrollInfo scroll, int retries) {
        int scrolls = scroll == null ? 0 : scroll.getScrollTimes();
        for (int attempt = 0; attempt <= retries + scrolls; attempt++) {
            AccessibilityNodeInfo root = service.getRootInActiveWindow();
            if (root != null && texts != null) {
                List<List<AccessibilityNodeInfo>> found = new ArrayList<>();
                find(root, new ArrayList<>(), texts, null, found);
                if (found.size() > index) {
                    return found.get(index);
                }
                if (scroll != null && attempt < scrolls) {
                    List<List<AccessibilityNodeInfo>> scrollables = new ArrayList<>();
                    find(root, new ArrayList<>(), null, scroll.getClassName(), scrollables);
                    if (!scrollables.isEmpty()) {
                        List<AccessibilityNodeInfo> list = scrollables.get(0);
                        list.get(list.size() - 1).performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                    }
                }
            }
            sleep(WAIT_MILLIS);
        }
        return null;
    }

    /** Collects the paths to the nodes whose text is one of texts, or whose class is className. */
    private static void find(AccessibilityNodeInfo node, List<AccessibilityNodeInfo> path, List<String> texts,
                             String className, List<List<AccessibilityNodeInfo>> found) {
        path.add(node);
        CharSequence text = node.getText();
        boolean match = texts != null
                ? text != null && texts.contains(text.toString().trim())
                : className != null && className.contentEquals(node.getClassName() == null ? "" : node.getClassName());
        if (match) {
            found.add(new ArrayList<>(path));
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) {
                find(child, path, texts, className, found);
            }
        }
        path.remove(path.size() - 1);
    }

    private static AccessibilityNodeInfo ancestor(List<AccessibilityNodeInfo> path, int depth) {
        return path.get(Math.max(0, path.size() - 1 - depth));
    }

    /** The check node's state below the located node's ancestor: a checked class, or a text. */
    private static boolean isCorrect(List<AccessibilityNodeInfo> path, CheckNode check) {
        List<List<AccessibilityNodeInfo>> found = new ArrayList<>();
        AccessibilityNodeInfo base = ancestor(path, check.getParentDeep());
        if (check.getClassName() != null) {
            find(base, new ArrayList<>(), null, check.getClassName(), found);
            return !found.isEmpty() && found.get(0).get(found.get(0).size() - 1).isChecked() == check.isCorrectStatus();
        }
        if (check.getCorrectText() != null) {
            List<String> texts = new ArrayList<>();
            texts.add(check.getCorrectText());
            find(base, new ArrayList<>(), texts, null, found);
            return !found.isEmpty();
        }
        return false;
    }

    /** Clicks the node depth levels above the path's end, or its nearest clickable ancestor. */
    private static void click(List<AccessibilityNodeInfo> path, int depth) {
        for (int i = path.size() - 1 - depth; i >= 0; i--) {
            if (path.get(i).isClickable()) {
                path.get(i).performAction(AccessibilityNodeInfo.ACTION_CLICK);
                return;
            }
        }
        ancestor(path, depth).performAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
