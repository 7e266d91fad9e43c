/*
 * Returns the screen height in pixels from the system display metrics.
 */
package permission.autofix.rom.accessibility.overlay;

import android.content.res.Resources;

public class ScreenUtil {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
