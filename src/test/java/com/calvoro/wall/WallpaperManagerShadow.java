package com.calvoro.wall;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The system's wallpapers for these tests: Robolectric's own shadow of WallpaperManager needs a
 * class that android-all 35 lacks.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    static final Map<Integer, Bitmap> wallpapers = new HashMap<>();
    static boolean allowed = true;

    @Implementation
    protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeStream(data);
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        for (int flag : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & flag) != 0) {
                wallpapers.put(flag, bitmap);
            }
        }
        return 1;
    }

    @Implementation
    protected boolean isSetWallpaperAllowed() {
        return allowed;
    }

    /** Tests call it: Robolectric resets its own shadows only. */
    public static void reset() {
        wallpapers.clear();
        allowed = true;
    }
}
