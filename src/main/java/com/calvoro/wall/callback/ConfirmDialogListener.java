/*
 * Receives the two button choices of a confirm dialog.
 */
package com.calvoro.wall.callback;

public interface ConfirmDialogListener {

    void onNegative();

    void onPositive();
}
