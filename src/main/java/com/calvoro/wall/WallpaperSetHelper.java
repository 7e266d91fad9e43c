/*
 * Downloads wallpaper images and applies them as the wallpaper or the lock-screen wallpaper.
 * setWallpaper and setLockscreenWallpaper either apply the record's source URL directly, when
 * destType is 2, or first download it. A download goes through a storage-permission check, then
 * FileDownloader. The handleDownloadResult methods then post the caller's callback to the main
 * thread and broadcast a media scan. Both paths write KvStore flags that record what was applied.
 * One shared instance comes from getInstance.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PermissionUtils;
import com.calvoro.wall.callback.WallpaperCallback;

import java.io.File;

public class WallpaperSetHelper {
    public static WallpaperSetHelper instance;
    /**
     * Passed as destType by setWallpaper and setLockscreenWallpaper when they call the download
     * methods.
     */
    public static final Integer DEFAULT_TYPE = 2;


    /**
     * The second null check, made inside the class lock, stops two threads that both saw null from
     * each creating an instance.
     */
    public static WallpaperSetHelper getInstance() {
        if (instance == null) {
            synchronized (WallpaperSetHelper.class) {
                if (instance == null) {
                    instance = new WallpaperSetHelper();
                }
            }
        }
        return instance;
    }


    public void downloadImage(WallPaperSourceBean.RecordsBean recordsBean, final WallpaperCallback callback, boolean needToast, int destType) {
        if (recordsBean == null || TextUtils.isEmpty(recordsBean.getSourceUrl()) || (!recordsBean.getSourceUrl().startsWith("https") && !recordsBean.getSourceUrl().startsWith("http"))) {
            return;
        }
        if (needToast) {
            AppToast.showLoading("下载中");
        }
        // The name is worked out before any permission request, so the granted path and the direct
        // path save to the same file.
        final String fileName = FileNameUtil.fromUrl(recordsBean.getSourceUrl());
        // Without the storage permission the download waits for the user's answer; a denial ends
        // with an error toast and onFailed posted to the main thread.
        if (!PermissionUtils.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils permission = PermissionUtils.permission("STORAGE");
            permission.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    downloadWallpaper(recordsBean, callback, needToast, destType, fileName);
                }

                @Override
                public void onDenied() {
                    AppToast.showError("未获得存储权限");
                    if (callback != null) {
                        ThreadUtil.runOnMain(callback::onFailed);
                    }
                }
            });
            permission.request();
        } else {
            downloadWallpaper(recordsBean, callback, needToast, destType, fileName);
        }
    }


    public void downloadLockscreenImage(WallPaperSourceBean.RecordsBean recordsBean, final WallpaperCallback callback, boolean needToast, int destType) {
        // Same URL guard as downloadImage; a rejected record gets no callback.
        if (recordsBean == null || TextUtils.isEmpty(recordsBean.getSourceUrl()) || (!recordsBean.getSourceUrl().startsWith("https") && !recordsBean.getSourceUrl().startsWith("http"))) {
            return;
        }
        if (needToast) {
            AppToast.showLoading("下载中...");
        }
        final String fileName = FileNameUtil.fromUrl(recordsBean.getSourceUrl());
        if (!PermissionUtils.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils permission = PermissionUtils.permission("STORAGE");
            permission.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    downloadWallpaperBean(recordsBean, callback, needToast, destType, fileName);
                }

                @Override
                public void onDenied() {
                    AppToast.showError("未获得存储权限");
                    if (callback != null) {
                        ThreadUtil.runOnMain(callback::onFailed);
                    }
                }
            });
            permission.request();
        } else {
            downloadWallpaperBean(recordsBean, callback, needToast, destType, fileName);
        }
    }

    private void downloadWallpaperBean(WallPaperSourceBean.RecordsBean recordsBean, final WallpaperCallback callback, boolean needToast, int destType, String fileName) {
        // Saves under the lock-screen directory; the result goes to handleDownloadResultBean,
        // where null means failure.
        FileDownloader.downloadLockscreen(recordsBean.getSourceUrl(), StoragePaths.lockscreenPath(fileName), file -> handleDownloadResultBean(recordsBean, callback, needToast, file));
    }

    private void downloadWallpaper(WallPaperSourceBean.RecordsBean recordsBean, final WallpaperCallback callback, boolean needToast, int destType, String fileName) {
        // Same as downloadWallpaperBean, but saves under the wallpaper path and goes to
        // handleDownloadResult.
        FileDownloader.downloadWallpaper(recordsBean.getSourceUrl(), StoragePaths.wallpaperPath(fileName), file -> handleDownloadResult(recordsBean, callback, needToast, file));
    }

    /**
     * A null file means the download failed: an optional toast, and onFailed is posted.
     */
    private void handleDownloadResultBean(WallPaperSourceBean.RecordsBean recordsBean, final WallpaperCallback callback, boolean needToast, File file) {
        if (file != null) {
            // The callback receives the object from ObjectCopier.deepCopy, not the caller's
            // recordsBean.
            WallPaperSourceBean.RecordsBean record = ObjectCopier.deepCopy(recordsBean, WallPaperSourceBean.RecordsBean.class);
            if (callback != null) {
                ThreadUtil.runOnMain(() -> callback.onSuccess(record, file));
            }
            if (needToast) {
                AppToast.showSuccess("下载成功");
            }
            // Runs after the success callback is posted, so callers should not rely on the file
            // being indexed when onSuccess runs.
            scanMediaFile(file);
        } else {
            if (needToast) {
                AppToast.showError("下载失败");
            }
            if (callback != null) {
                ThreadUtil.runOnMain(callback::onFailed);
            }
        }
    }

    /**
     * Same result handling as handleDownloadResultBean, used for wallpaper downloads.
     */
    private void handleDownloadResult(WallPaperSourceBean.RecordsBean record, final WallpaperCallback callback, boolean needToast, File file) {
        if (file != null) {
            WallPaperSourceBean.RecordsBean record1 = ObjectCopier.deepCopy(record, WallPaperSourceBean.RecordsBean.class);
            if (callback != null) {
                ThreadUtil.runOnMain(() -> callback.onSuccess(record1, file));
            }
            if (needToast) {
                AppToast.showSuccess("下载成功");
            }
            scanMediaFile(file);
        } else {
            if (needToast) {
                AppToast.showError("下载失败");
            }
            if (callback != null) {
                ThreadUtil.runOnMain(callback::onFailed);
            }
        }
    }

    private void scanMediaFile(File file) {
        Intent scanIntent = new Intent();
        // The standard media-scanner broadcast, with a file Uri, so the saved image can appear in
        // galleries.
        scanIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(file));
        Utils.getApp().sendBroadcast(scanIntent);
    }


    public void setWallpaper(final Activity activity, final WallPaperSourceBean.RecordsBean recordsBean, int destType,
                             final WallpaperCallback callback, boolean needToast, int type) {
        if (needToast) {
            AppToast.showLoading("设置中...");
        }
        // With destType 2 nothing is downloaded and the source URL is applied on the AsyncTask
        // pool. onSuccess is posted right away with a null file, before applying finishes. If
        // apply returns false, applyForResult runs with request code 1002.
        if (2 == destType) {
            KvStore.INSTANCE.putBoolean("WALLPAPER_RESTORE_DEFAULT", false);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                // The cast requires the activity to implement WallpaperHost; if it does not, the
                // cast throws on the pool thread.
                if (!WallpaperApplier.apply(recordsBean.getSourceUrl(), type, (WallpaperHost) activity)) {
                    WallpaperApplier.applyForResult(recordsBean.getSourceUrl(), activity, 1002);
                }
            });
            if (callback != null) {
                ThreadUtil.runOnMain(() -> callback.onSuccess(recordsBean, null));
            }
        } else {
            // With needToast false the loading dialog is the only progress sign; it is skipped
            // when the activity is finishing.
            if (!needToast) {
                if (!activity.isFinishing()) {
                    LoadingDialog.show(activity);
                }
            }
            // Passes needToast false, so the download itself shows no toasts, whatever this call's
            // setting.
            downloadImage(recordsBean, new WallpaperCallback() {
                @Override
                public void onSuccess(WallPaperSourceBean.RecordsBean recordsBean, File file) {
                    KvStore.INSTANCE.putBoolean("WALLPAPER_RESTORE_DEFAULT", false);
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                        // The dialog is shown through runOnMain because this block runs on a pool
                        // thread.
                        ThreadUtil.runOnMain(() -> {
                            if (!activity.isFinishing()) {
                                LoadingDialog.show(activity);
                            }
                        });
                        // Applies the downloaded local file instead of the remote URL.
                        if (!WallpaperApplier.apply(file.getAbsolutePath(), type, (WallpaperHost) activity)) {
                            WallpaperApplier.applyForResult(file.getAbsolutePath(), activity, 1002);
                        }
                    });
                    // Posted as soon as applying is scheduled, not when it completes.
                    if (callback != null) {
                        ThreadUtil.runOnMain(() -> callback.onSuccess(recordsBean, file));
                    }
                    WallPaperSourceBean.RecordsBean recordsBean1 = ObjectCopier.deepCopy(recordsBean, WallPaperSourceBean.RecordsBean.class);
                    recordsBean1.setSourceUrl(file.getAbsolutePath());
                }

                @Override
                public void onFailed() {
                    if (callback != null) {
                        ThreadUtil.runOnMain(callback::onFailed);
                    }
                    // Closes the loading dialog that may have been shown before the download.
                    LoadingDialog.dismiss();
                }
            }, false, DEFAULT_TYPE);
        }
    }


    public void setLockscreenWallpaper(final Activity activity, final WallPaperSourceBean.RecordsBean recordsBean, final boolean needVoice, int destType,
                                       final WallpaperCallback callback, boolean needToast, int type) {
        if (needToast) {
            AppToast.showLoading("设置中...");
        }
        // As in setWallpaper, destType 2 uses the source URL directly and posts onSuccess with a
        // null file. Setting errors from LockscreenWallpaperSetter appear only as error toasts.
        if (2 == destType) {
            // Flags are stored before the setter runs, so they are written even if setting later
            // reports an error.
            saveSettingFlags(needVoice, type);
            LockscreenWallpaperSetter.set(recordsBean.getSourceUrl(), needVoice, activity,
                    1000, new LockscreenWallpaperSetter.OnErrorListener() {
                        @Override
                        public void onError(String message) {
                            AppToast.showError(message);
                        }
                    }, type);

            if (callback != null) {
                ThreadUtil.runOnMain(() -> callback.onSuccess(recordsBean, null));
            }
        } else {
            if (!needToast) {
                if (!activity.isFinishing()) {
                    LoadingDialog.show(activity);
                }
            }
            downloadLockscreenImage(recordsBean, new WallpaperCallback() {
                @Override
                public void onSuccess(WallPaperSourceBean.RecordsBean bean, File file) {
                    // Saves flags for the downloaded file, the same way as the direct path.
                    saveSettingFlags(needVoice, type);
                    LockscreenWallpaperSetter.set(file.getAbsolutePath(), needVoice, activity, 1000,
                            new LockscreenWallpaperSetter.OnErrorListener() {
                                @Override
                                public void onError(String message) {
                                    AppToast.showError(message);
                                }
                            }, type);
                    if (callback != null) {
                        ThreadUtil.runOnMain(() -> callback.onSuccess(bean, file));
                    }
                }

                @Override
                public void onFailed() {
                    // This path shows its own failure toast, because the download was started with
                    // needToast false.
                    AppToast.showError("设置失败");
                    if (callback != null) {
                        ThreadUtil.runOnMain(callback::onFailed);
                    }
                    LoadingDialog.dismiss();
                }
            }, false, DEFAULT_TYPE);
        }
    }

    // 声音开关以相反的值保存
    private void saveSettingFlags(boolean needVoice, int type) {
        // Example: type 3 with needVoice true stores false under both voice keys. Type 1 also
        // clears WALLPAPER_RESTORE_DEFAULT. Any type other than 1, 2 or 3 writes nothing.
        if (type == 1) {
            KvStore.INSTANCE.putBoolean("WALLPAPER_RESTORE_DEFAULT", false);
        }
        if (type == 2 || type == 3) {
            KvStore.INSTANCE.putBoolean("WALLPAPER_LOCKSCREEN_VOICE", !needVoice);
        }
        if (type == 1 || type == 3) {
            KvStore.INSTANCE.putBoolean("WALLPAPER_VOICE", !needVoice);
        }
    }


}
