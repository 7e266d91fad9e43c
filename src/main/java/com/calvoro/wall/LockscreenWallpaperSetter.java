package com.calvoro.wall;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sets the lock-screen wallpaper through WallpaperManager. When the system does not let the app
 * set wallpapers, the app's settings page opens for a result and the error is reported. Once set,
 * the activity, a WallpaperHost, hears of it as from WallpaperApplier.
 */
public class LockscreenWallpaperSetter {

    public interface OnErrorListener {
        void onError(String message);
    }

    /** needVoice is the charging video's sound, which the caller stores; the image has none. */
    public static void set(String path, boolean needVoice, Activity activity, int requestCode,
                           OnErrorListener listener, int type) {
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        if (!manager.isSetWallpaperAllowed()) {
            listener.onError("没有设置壁纸的权限");
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())), requestCode);
            return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try (InputStream in = WallpaperApplier.open(path)) {
                manager.setStream(in, null, true, WallpaperApplier.flags(type));
            } catch (IOException | RuntimeException e) {
                ThreadUtil.runOnMain(() -> listener.onError("设置失败"));
                return;
            }
            ((WallpaperHost) activity).onWallpaperApplied(path, type);
        });
    }
}
