/*
 * Example: 10 dp at density 2.75 is 27.5, rounded to 28.
 */
package com.test.rommatch.util;

import android.content.res.Resources;

public class DimenUtil {

    /** dp to whole pixels at the screen's density, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
