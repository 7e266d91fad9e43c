package app.permission.accessibility.core.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.permission.accessibility.core.rule.RuleSet;

/**
 * The rule set of the repair in progress, kept as JSON so the accessibility service reads back
 * what the app saved.
 */
public class ActionStore {
    private static final String KEY = "rule_set";
    private final SharedPreferences prefs;

    private ActionStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("action_store", Context.MODE_PRIVATE);
    }

    public static ActionStore getInstance(Context context) {
        return new ActionStore(context);
    }

    public void save(RuleSet ruleSet) {
        prefs.edit().putString(KEY, new Gson().toJson(ruleSet)).commit();
    }

    /** The saved rule set, removed from the store, or null when none is saved. */
    public RuleSet take() {
        String json = prefs.getString(KEY, null);
        if (json == null) {
            return null;
        }
        prefs.edit().remove(KEY).commit();
        return new Gson().fromJson(json, RuleSet.class);
    }
}
