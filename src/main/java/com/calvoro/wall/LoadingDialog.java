/*
 * Keeps at most one loading dialog alive across the app; each show replaces the previous dialog.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.app.Dialog;

/**
 * One loading dialog at a time, around LoadingView.
 */
public class LoadingDialog {
    private static Dialog dialog;

    public static void show(Activity activity) {
        dismiss();
        dialog = new Dialog(activity);
        dialog.setContentView(new LoadingView(activity, null));
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog is not showing, so the static field stops referring to the
        // dialog and its activity.
        dialog = null;
    }
}
