package com.calvoro.wall;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The wallpaper part's toasts; they may be shown from any thread.
 */
public class AppToast {

    public static void showNormal(String text) {
        ToastUtils.showShort(text);
    }

    public static void showLoading(String text) {
        ToastUtils.showShort(text);
    }

    public static void showSuccess(String text) {
        ToastUtils.showShort(text);
    }

    public static void showError(String text) {
        ToastUtils.showShort(text);
    }
}
