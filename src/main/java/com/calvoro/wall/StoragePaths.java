/*
 * Builds absolute paths for downloaded images in a wallpaper or lockscreen folder under the app's
 * files directory.
 */
package com.calvoro.wall;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where downloaded wallpapers are kept: the app's external files, else its internal files.
 */
public class StoragePaths {

    private static String path(String folder, String fileName) {
        Context app = Utils.getApp();
        File base = app.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not mounted.
        if (base == null) {
            base = app.getFilesDir();
        }
        // Only the path is built and the folder is not created; for example,
        // wallpaperPath("a.jpg") gives <base>/wallpaper/a.jpg.
        return new File(new File(base, folder), fileName).getAbsolutePath();
    }

    public static String wallpaperPath(String fileName) {
        return path("wallpaper", fileName);
    }

    public static String lockscreenPath(String fileName) {
        return path("lockscreen", fileName);
    }
}
