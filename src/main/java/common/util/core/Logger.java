/*
 * Thin wrapper over android.util.Log. d, log and debug write at debug level, i writes at info, and
 * debug uses the fixed RomMatch tag. String.valueOf logs a null message as "null".
 */
package common.util.core;

import android.util.Log;

/**
 * The app's log calls, over android.util.Log.
 */
public class Logger {
    private static final String TAG = "RomMatch";

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
