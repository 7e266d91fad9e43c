/*
 * Checks that the system allows wallpaper changes, then applies the image on AsyncTask's shared
 * thread pool. Only failures reach the listener, and always on the main thread.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;

/**
 * Sets the lock-screen wallpaper through WallpaperManager. When the system does not let the app
 * set wallpapers, the app's settings page opens for a result and the error is reported. Otherwise
 * WallpaperApplier sets it, and the activity, a WallpaperHost, hears of it.
 */
public class LockscreenWallpaperSetter {

    public interface OnErrorListener {
        void onError(String message);
    }

    /** needVoice is the charging video's sound, which the caller stores; the image has none. */
    public static void set(String path, boolean needVoice, Activity activity, int requestCode,
                           OnErrorListener listener, int type) {
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // On refusal the listener hears first, then the settings page opens; requestCode comes
        // back in the activity's onActivityResult.
        if (!manager.isSetWallpaperAllowed()) {
            listener.onError("没有设置壁纸的权限");
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())), requestCode);
            return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            // The activity must implement WallpaperHost, or this cast throws on the worker thread.
            // Success goes to the host through WallpaperApplier, not to the listener.
            if (!WallpaperApplier.apply(path, type, (WallpaperHost) activity)) {
                ThreadUtil.runOnMain(() -> listener.onError("设置失败"));
            }
        });
    }
}
