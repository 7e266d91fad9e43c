/*
 * Saves the body of a URL to a path through the shared OkHttp client and reports the saved file,
 * or null, to a one-method callback. Both public entry points go through download, which builds
 * the request, queues it and copies the response to disk on OkHttp's thread. The callback runs on
 * the caller's own thread, before download returns, for a URL OkHttp rejects, and on an OkHttp
 * dispatcher thread otherwise.
 */
package com.calvoro.wall;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file on OkHttp's worker threads; the callback gets the saved file, or null when the
 * download failed.
 */
public class FileDownloader {
    /** The wallpaper part's one client, which WallpaperApplier fetches through too. */
    static final OkHttpClient CLIENT = new OkHttpClient();

    public interface Callback {
        void onResult(File file);
    }

    public static void downloadWallpaper(String url, String path, Callback callback) {
        download(url, path, callback);
    }

    public static void downloadLockscreen(String url, String path, Callback callback) {
        download(url, path, callback);
    }

    private static void download(String url, String path, Callback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // A URL OkHttp can't parse, such as one with no host, fails like any download.
            callback.onResult(null);
            return;
        }
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onResult(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                // Holding the response in the try-with-resources closes it and its stream on every
                // path, including the non-success return, so the connection is released.
                try (Response r = response; InputStream in = r.body().byteStream()) {
                    if (!r.isSuccessful()) {
                        callback.onResult(null);
                        return;
                    }
                    // StoragePaths only builds the path, so the wallpaper or lockscreen folder is
                    // made here; REPLACE_EXISTING lets a repeat download of the same name
                    // overwrite the old file.
                    file.getParentFile().mkdirs();
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    callback.onResult(null);
                    return;
                }
                // Reached only after the copy finished and both streams closed, so the receiver
                // gets a complete file.
                callback.onResult(file);
            }
        });
    }
}
