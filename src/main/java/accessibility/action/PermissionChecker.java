package accessibility.action;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.romkit.base.core.config.ConfigLoader;
import com.test.rommatch.util.DeviceUtil;
import com.test.rommatch.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import app.permission.accessibility.core.rule.RuleSet;
import app.progress.overlay.AccessibilityHelper;
import app.scene.config.SceneConfigParser;
import permission.rom.compat.BasePermissionChecker;
import permission.rom.compat.FlymePermissionChecker;
import permission.rom.compat.HuaweiPermissionChecker;
import rom.info.RomInfo;
import rom.info.action.ActionStep;

/**
 * Permission states through the system services and the ROM's own checker.
 */
public class PermissionChecker {
    /** MIUI's app op for opening screens from the background. */
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    /**
     * 3 when the permission of this type is granted, 2 when it is not, and fallback when the ROM's
     * checker has no answer for the type.
     */
    public static int checkPermissionState(Context context, int type, int fallback) {
        BasePermissionChecker checker;
        if (DeviceUtil.isHuawei()) {
            checker = new HuaweiPermissionChecker(context);
        } else if (DeviceUtil.isFlyme()) {
            checker = new FlymePermissionChecker(context);
        } else {
            checker = new BasePermissionChecker(context);
        }
        int result = checker.checkPermission(type);
        if (result == 0) {
            return 3;
        }
        return result == -2 ? fallback : 2;
    }

    /**
     * The permissions the scene asks for on this ROM, each as the rule data's step for its type,
     * or a bare step where the rule data has none. Null when the scene can't be loaded.
     */
    public static List<ActionStep> getPermissionItems(Context context, int sceneId) {
        ConfigLoader loader = ConfigLoader.getInstance(context);
        RomInfo info = new SceneConfigParser(sceneId, loader.getRomId()).loadConfig();
        if (info == null || info.getPermissions() == null) {
            return null;
        }
        RuleSet ruleSet = loader.getRuleSet(false);
        List<ActionStep> ruleSteps = ruleSet == null || ruleSet.getActionList() == null
                ? null : ruleSet.getActionList().getActions();
        List<ActionStep> steps = new ArrayList<>();
        for (int type : info.getPermissions()) {
            ActionStep step = null;
            if (ruleSteps != null) {
                for (ActionStep ruleStep : ruleSteps) {
                    if (ruleStep.getType() == type) {
                        step = ruleStep;
                        break;
                    }
                }
            }
            if (step == null) {
                step = new ActionStep();
                step.setType(type);
            }
            steps.add(step);
        }
        return steps;
    }

    /** The float-window (draw over other apps) permission; granted at install before Android 6. */
    public static boolean isRomPermissionGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasOverlayPermission(Context context) {
        return isRomPermissionGranted(context);
    }

    /** The background pop-up permission of the app. */
    public static boolean isBackgroundStartAllowed() {
        return isPopupPermissionGranted(PermissionHelper.getInstance().getAppContext());
    }

    public static boolean isPopupPermissionGranted(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            return ops.checkOpNoThrow(OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName())
                    == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether a notification listener of this app (of the given class name, "" for any) is on. */
    public static boolean isNotificationListenerEnabled(Context context, String serviceName) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return listeners != null && listeners.contains(context.getPackageName() + "/" + serviceName);
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    /** The repair flow works in the background through this app's accessibility service. */
    public static boolean hasBackgroundPermission(Context context) {
        return AccessibilityHelper.isAccessibilityServiceEnabled(context);
    }

    /** Whether the rule set can run: the rule data marks such a ROM with status 1. */
    public static boolean checkAction(Context context, int ruleStatus) {
        return context != null && ruleStatus == 1;
    }
}
