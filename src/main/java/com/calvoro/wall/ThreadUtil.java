/*
 * Runs work on the main thread through one Handler bound to the main looper.
 */
package com.calvoro.wall;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** Runs now when on the main thread, else posts there. */
    public static void runOnMain(Runnable runnable) {
        // On the main thread the runnable finishes before runOnMain returns. From any other thread
        // it runs later, after messages already queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
