/*
 * Reports how a wallpaper turned out: the record and its file on success, or a failure.
 */
package com.calvoro.wall.callback;

import com.calvoro.wall.WallPaperSourceBean;

import java.io.File;

public interface WallpaperCallback {

    /** file is the downloaded file, or null when the wallpaper was applied from its URL. */
    void onSuccess(WallPaperSourceBean.RecordsBean recordsBean, File file);

    void onFailed();
}
