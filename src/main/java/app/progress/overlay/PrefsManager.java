package app.progress.overlay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The permission flags that no system check can answer (screen-lock display, background pop-up,
 * auto start), kept in the app's SharedPreferences once the repair has switched them on.
 */
public class PrefsManager {
    public static final String PREFS_NAME = "permission_prefs";
    private final SharedPreferences prefs;

    private PrefsManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** A view of the flags through this context's app; the preferences themselves are shared. */
    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
