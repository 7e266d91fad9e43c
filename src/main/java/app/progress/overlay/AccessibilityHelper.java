package app.progress.overlay;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether this app's accessibility service is switched on, as Settings.Secure records it.
 */
public class AccessibilityHelper {

    public static boolean isAccessibilityServiceEnabled(Context context) {
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 1) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (services == null) {
            return false;
        }
        for (String service : services.split(":")) {
            if (service.startsWith(context.getPackageName() + "/")) {
                return true;
            }
        }
        return false;
    }
}
