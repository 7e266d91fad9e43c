/*
 * Caches the rule data after the first read and the matched entry after the first match, both
 * behind the one synchronized getRuleSet. RomTypeDetector supplies the ROM name each entry is
 * tested against. The version and id getters read the matched entry and give 0 when none matched.
 */
package com.romkit.base.core.config;

import android.content.Context;

import com.google.gson.Gson;
import com.romkit.base.core.overlay.rom.RomTypeDetector;

import java.io.InputStream;

import app.permission.accessibility.core.rule.RuleSet;
import app.progress.overlay.StreamReader;

/**
 * Loads the rule data (assets/rom_rules.json) and picks the device's entry: the first whose ROM
 * name, Android version and property match. The data ends with a catch-all "android" entry.
 */
public class ConfigLoader {
    private static ConfigLoader instance;
    private final Context context;
    private RuleSet[] ruleSets;
    private RuleSet matched;

    private ConfigLoader(Context context) {
        // Keeps the application context, since the singleton outlives any activity that first asks
        // for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized ConfigLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigLoader(context);
        }
        return instance;
    }

    /** The device's rule entry, matched once; reload matches the device again. */
    public synchronized RuleSet getRuleSet(boolean reload) {
        // reload re-runs the match against the cached rule data; the file is not read again.
        if (matched == null || reload) {
            // Cleared first, so a reload that finds no entry returns null rather than the old
            // match.
            matched = null;
            String romName = RomTypeDetector.getRomName();
            // Entries are tried in file order and the first match wins, so specific entries must
            // come before the catch-all.
            for (RuleSet ruleSet : loadRuleSets()) {
                if (ruleSet.matches(romName)) {
                    matched = ruleSet;
                    break;
                }
            }
        }
        return matched;
    }

    /** The ROM version code the rule data gives this device, 0 when no entry matches. */
    public int getRomVersionCode(boolean reload) {
        RuleSet ruleSet = getRuleSet(reload);
        return ruleSet == null ? 0 : ruleSet.getVersionCode();
    }

    public int getRomId() {
        // Never forces a rematch.
        RuleSet ruleSet = getRuleSet(false);
        return ruleSet == null ? 0 : ruleSet.getRomId();
    }

    private RuleSet[] loadRuleSets() {
        if (ruleSets == null) {
            try (InputStream is = context.getAssets().open("rom_rules.json")) {
                ruleSets = new Gson().fromJson(StreamReader.readString(is), RuleSet[].class);
            } catch (Exception e) {
                e.printStackTrace();
                ruleSets = new RuleSet[0];
            }
        }
        return ruleSets;
    }
}
