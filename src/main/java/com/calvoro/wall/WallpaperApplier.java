/*
 * Sets the system wallpaper from an image stream and tells the WallpaperHost on success. The
 * stream comes from open, which fetches an http(s) URL through FileDownloader's client or reads a
 * local file. flags maps the type to WallpaperManager flags. applyForResult instead hands the
 * image to the system's set-as screen.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Applies an image, from a URL or a file, through the system's WallpaperManager. Type 1 is the
 * home screen, 2 the lock screen, 3 both. Runs on a worker thread.
 */
public class WallpaperApplier {
    private static int flags(int type) {
        switch (type) {
            case 1:
                return WallpaperManager.FLAG_SYSTEM;
            case 2:
                return WallpaperManager.FLAG_LOCK;
            // Any type other than 1 or 2, for example 0 or 4, sets both screens.
            default:
                return WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        }
    }

    /** The image's bytes; an http(s) path is fetched, any other is a file. */
    private static InputStream open(String path) throws IOException {
        if (path.startsWith("http")) {
            // execute blocks, so apply must not run on the main thread. A malformed URL throws
            // IllegalArgumentException here, which apply catches as a RuntimeException.
            Response response = FileDownloader.CLIENT.newCall(new Request.Builder().url(path).build()).execute();
            if (!response.isSuccessful()) {
                // Closed here because the caller never receives this response; its code is still
                // readable after close.
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            return response.body().byteStream();
        }
        return new FileInputStream(path);
    }

    /** False when the image can't be read or the system refuses it. */
    public static boolean apply(String path, int type, WallpaperHost host) {
        try (InputStream in = open(path)) {
            // A null crop hint uses the whole image, and true allows the wallpaper to be backed
            // up. Closing in also releases a fetched HTTP body.
            WallpaperManager.getInstance(Utils.getApp()).setStream(in, null, true, flags(type));
        } catch (IOException | RuntimeException e) {
            return false;
        }
        // Reached only after setStream returned, so the host hears only of wallpapers that were
        // applied.
        host.onWallpaperApplied(path, type);
        return true;
    }

    /** Hands the image to the system's "set as wallpaper" screen, for a result. */
    public static void applyForResult(String path, Activity activity, int requestCode) {
        Uri uri = path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA)
                .setDataAndType(uri, "image/*")
                .putExtra("mimeType", "image/*");
        // Posted to the UI thread so that callers on a worker thread can start it.
        activity.runOnUiThread(() -> activity.startActivityForResult(intent, requestCode));
    }
}
