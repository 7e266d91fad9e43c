package app.permission.accessibility.core.rule;

import android.os.Build;

import com.test.rommatch.util.DeviceUtil;

import java.util.List;

import rom.info.action.ActionList;
import rom.info.action.ActionStep;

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
    /** "key=prefix": the system property must start with prefix; "key": it must be set. */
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
        if (eq < 0) {
            return !DeviceUtil.getSystemProperty(property).isEmpty();
        }
        return DeviceUtil.getSystemProperty(property.substring(0, eq)).startsWith(property.substring(eq + 1));
    }

    /** A copy of this rule set that holds only the given steps. */
    public RuleSet select(List<ActionStep> steps) {
        RuleSet copy = new RuleSet();
        copy.name = name;
        copy.rom = rom;
        copy.romId = romId;
        copy.versionCode = versionCode;
        copy.ruleStatus = ruleStatus;
        copy.options = options;
        copy.actionList = new ActionList();
        copy.actionList.setActions(steps);
        return copy;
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
