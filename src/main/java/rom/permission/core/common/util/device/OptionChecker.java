package rom.permission.core.common.util.device;

import com.romkit.base.core.config.ConfigLoader;
import com.test.rommatch.util.PermissionHelper;

import app.permission.accessibility.core.rule.RuleSet;

/**
 * Options the rule data switches on for the device's ROM.
 */
public class OptionChecker {

    public static boolean isEnabled(int option) {
        RuleSet ruleSet = ConfigLoader.getInstance(PermissionHelper.getInstance().getAppContext()).getRuleSet(false);
        return ruleSet != null && ruleSet.getOptions() != null && ruleSet.getOptions().contains(option);
    }
}
