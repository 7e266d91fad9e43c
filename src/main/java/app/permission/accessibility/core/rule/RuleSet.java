package app.permission.accessibility.core.rule;

import android.os.Build;

import com.test.rommatch.util.DeviceUtil;

import java.util.List;

import rom.info.action.ActionList;

/**
 * One ROM's entry of the rule data (assets/rom_rules.json): which devices it covers, the ROM id
 * and version code it gives them, whether its steps can run (ruleStatus 1) and the steps that
 * switch each permission on.
 */
public class RuleSet {
    private String name;
    private String rom;
    private int minSdk;
    private int maxSdk;
    /** "key=prefix": the system property must start with prefix. */
    private String property;
    private int romId;
    private int versionCode;
    private int ruleStatus;
    private List<Integer> options;
    private ActionList actionList;

    public boolean matches(String romName) {
        if (!rom.equals(romName) || Build.VERSION.SDK_INT < minSdk
                || (maxSdk > 0 && Build.VERSION.SDK_INT > maxSdk)) {
            return false;
        }
        if (property == null) {
            return true;
        }
        int eq = property.indexOf('=');
        return DeviceUtil.getSystemProperty(property.substring(0, eq)).startsWith(property.substring(eq + 1));
    }

    public String getName() {
        return name;
    }

    public int getRomId() {
        return romId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getRuleStatus() {
        return ruleStatus;
    }

    public List<Integer> getOptions() {
        return options;
    }

    public ActionList getActionList() {
        return actionList;
    }
}
