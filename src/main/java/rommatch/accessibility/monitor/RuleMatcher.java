package rommatch.accessibility.monitor;

import android.content.Context;

import com.romkit.base.core.config.ConfigLoader;

import java.util.ArrayList;
import java.util.List;

import accessibility.action.PermissionChecker;
import app.permission.accessibility.core.rule.RuleSet;
import rom.info.action.ActionStep;

/**
 * Matches a request against the device's rule data: the rule steps of the requested permission
 * types that are not granted yet.
 */
public class RuleMatcher {
    public final List<ActionStep> matchedRules = new ArrayList<>();
    private final RuleSet ruleSet;

    public RuleMatcher(Context context, int[] types) {
        RuleSet deviceRules = ConfigLoader.getInstance(context).getRuleSet(false);
        if (deviceRules != null && deviceRules.getActionList() != null) {
            for (ActionStep step : deviceRules.getActionList().getActions()) {
                for (int type : types) {
                    if (step.getType() == type
                            && PermissionChecker.checkPermissionState(context, type, 2) != 3) {
                        matchedRules.add(step);
                    }
                }
            }
        }
        ruleSet = deviceRules == null ? null : deviceRules.select(matchedRules);
    }

    /** The device's rule set, with only the matched steps. */
    public RuleSet getRuleSet() {
        return ruleSet;
    }

    public String getMatchedName() {
        return ruleSet == null ? "" : ruleSet.getName();
    }

    /** The guide text of the i-th matched step, "" past the end or when it has none. */
    public String getText(int i) {
        if (i < 0 || i >= matchedRules.size()) {
            return "";
        }
        List<String> texts = matchedRules.get(i).getTexts();
        return texts == null || texts.isEmpty() ? "" : texts.get(0);
    }
}
