/*
 * Opens the draw-over-other-apps settings page for this app; the activity's onActivityResult
 * receives requestCode when the user returns.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OverlayPermissionHelper {

    /** Opens the system's float-window (draw over other apps) page for this app. */
    public static void request(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
