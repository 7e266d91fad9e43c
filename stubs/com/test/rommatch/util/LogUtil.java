// Stand-in: the analytics service the app reports its events to. Each event is only written to
// the log.
package com.test.rommatch.util;

import common.util.core.Logger;

public class LogUtil {

    public static void logEvent(String event, String detail) {
        Logger.i("Analytics", event + ": " + detail);
    }
}
