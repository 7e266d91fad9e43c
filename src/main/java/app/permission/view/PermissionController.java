/*
 * Process-wide singleton that holds an application context and the currently attached
 * ServiceHelper request, and answers questions about that request through its RuleMatcher and
 * RuleSet. attachRequest installs a request and release tears it down and clears the context;
 * getInstance restores a missing context on the next call. Every query returns a default ("" for
 * text, 0 for status, null for nodes) while no request or matcher is attached, except
 * hasPendingPermissions, which needs both.
 */
package app.permission.view;

import android.content.Context;

import common.util.core.Logger;
import accessibility.action.PermissionChecker;
import accessibility.action.PermissionFixManager;
import rommatch.accessibility.monitor.RuleMatcher;
import rommatch.accessibility.monitor.ServiceHelper;
import app.permission.accessibility.core.rule.RuleSet;
import rom.info.action.ActionStep;
import app.permission.accessibility.core.store.ActionStore;
import com.test.rommatch.util.PermissionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionController {
    private static PermissionController instance = null;
    private ServiceHelper permissionRequest = null;
    private Context context = null;

    /**
     * Keeps the application context when the given context provides one, and otherwise keeps the
     * given context itself; with a null argument it falls back to PermissionHelper's app context.
     */
    private PermissionController(Context context) {
        new ArrayList<>();
        if (context != null) {
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
        } else {
            context = PermissionHelper.getInstance().getAppContext();
        }
        this.context = context;
        
    }

    /**
     * The argument matters only when the instance is first created or when its context is null, as
     * after release(); a context set here is stored as given, without the application-context
     * conversion the constructor applies.
     */
    public static synchronized PermissionController getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionController(context);
        }
        if (instance.getContext() == null) {
            if (context != null) {
                instance.setContext(context);
            } else {
                instance.setContext(PermissionHelper.getInstance().getAppContext());
            }
        }
        return instance;
    }

    /**
     * Passes the result to the attached request's callback, if there is one; with no request or no
     * callback the result is dropped.
     */
    public void onFinish(int result) {
        if (permissionRequest != null) {
            ServiceHelper.Callback callback = permissionRequest.getCallback();
            if (callback != null) {
                callback.onResult(result);
                Logger.log("OneKeyPermissionController", "------ onFinish ---------" + permissionRequest.getCallback());
            }
        }
        new Throwable().printStackTrace();
    }

    public int getStatus() {
        if (permissionRequest != null) {
            RuleMatcher matcher = permissionRequest.getMatcher();
            if (matcher == null) {
                return 0;
            }
            RuleSet ruleset = matcher.getRuleSet();
            if (ruleset == null) {
                return 0;
            }
            return ruleset.getRuleStatus();
        }
        return 0;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getNodeText() {
        if (permissionRequest == null || permissionRequest.getMatcher() == null) {
            return "";
        }
        return permissionRequest.getMatcher().getMatchedName();
    }

    /**
     * The callback is stored in the static holder before the attachment check, so it takes effect
     * even while detached. Any exception from saving the rule set, for example a missing matcher
     * or a context already cleared by release, is caught and printed, and the callback stays set.
     */
    public void setPermissionCallback(PermissionFixManager.StepCallback callback) {
        try {
            PermissionFixManager.sCurrentCallback.set(callback);
            if (permissionRequest == null) {
                return;
            }
            ActionStore.getInstance(context.getApplicationContext()).save(permissionRequest.getMatcher().getRuleSet());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the matcher's own matchedRules list rather than a copy, so changes made by a caller
     * reach the matcher.
     */
    public List<ActionStep> getCheckNodes() {
        if (permissionRequest == null || permissionRequest.getMatcher() == null) {
            return null;
        }
        return permissionRequest.getMatcher().matchedRules;
    }

    /**
     * Precondition: a request with a matcher must be attached, since neither is checked here.
     * Returns true at the first matched step whose checked state is anything other than 3, and
     * false when every step reports 3 or the list is empty.
     */
    public boolean hasPendingPermissions() {
        for (Iterator<ActionStep> iterator = permissionRequest.getMatcher().matchedRules.iterator(); iterator.hasNext(); ) {
            ActionStep actionstep = iterator.next();
            int state = PermissionChecker.checkPermissionState(context, actionstep.getType(), 3);
            if (state != 3) {
                return true;
            }
        }

        return false;
    }

    public String getTextAt(int i) {
        if (permissionRequest == null || permissionRequest.getMatcher() == null) {
            return "";
        }
        return permissionRequest.getMatcher().getText(i);
    }

    public boolean isDetached() {
        return permissionRequest == null;
    }

    /**
     * The old request's callback is carried over only when the new helper has none of its own;
     * passing null detaches without releasing the old helper and without clearing the context.
     */
    public void attachRequest(ServiceHelper helper) {
        if (permissionRequest != null && permissionRequest.getCallback() != null && helper != null && helper.getCallback() == null) {
            helper.setCallback(permissionRequest.getCallback());
        }
        permissionRequest = helper;
    }

    public Context getContext() {
        return context;
    }

    /**
     * After this, getContext returns null until getInstance or setContext supplies a new context.
     */
    public void release() {
        if (permissionRequest != null) {
            permissionRequest.release();
        }
        permissionRequest = null;
        context = null;
    }
}
