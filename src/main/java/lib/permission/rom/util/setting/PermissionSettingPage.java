/*
 * Chooses between a ROM-specific permission editor and the standard app-details settings screen
 * for a package.
 */
package lib.permission.rom.util.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.test.rommatch.util.DeviceUtil;

/**
 * Opens the page where the user switches an app's permissions on.
 */
public class PermissionSettingPage {

    /**
     * With romPage, MIUI's own permission editor (where the background pop-up permission is);
     * otherwise, or when that page is missing, the app's details in the system settings.
     */
    public static void open(Activity activity, String packageName, boolean romPage) {
        if (romPage && DeviceUtil.usesAllowOption()) {
            Intent editor = new Intent("miui.intent.action.APP_PERM_EDITOR")
                    .putExtra("extra_pkgname", packageName);
            // Checking resolveActivity first means a device without this editor falls through to
            // the standard page instead of throwing ActivityNotFoundException.
            if (editor.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(editor);
                return;
            }
        }
        // ACTION_APPLICATION_DETAILS_SETTINGS needs the package: URI to pick the app, for example
        // package:com.example.app.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + packageName)));
    }
}
