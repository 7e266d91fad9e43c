/*
 * Maps a theme type or a ROM id to colour strings, and to ARGB ints through Color.parseColor. Any
 * theme type other than 1 is treated as 0.
 */
package com.test.rommatch.color;

import android.graphics.Color;

import com.test.rommatch.R;

/**
 * The guide screens' colours for a theme type (0 blue, 1 green) or a ROM id.
 */
public class ColorHelper {
    private static final String[] THEME_COLORS = {"#FF3F7CF6", "#FF2DB86A"};
    private static final String SWITCH_OFF_COLOR = "#FFBDBDBD";

    public static String themeColor(int themeType) {
        // Clamps the index, so themeType 5 or -1 picks index 0 and the array is never read out of
        // range.
        return THEME_COLORS[themeType == 1 ? 1 : 0];
    }

    /**
     * Returns the same layout for every theme type.
     */
    public static int getGuideLayoutId(int themeType) {
        return R.layout.activity_permission_guide;
    }

    public static int getHighlightColor(int themeType) {
        return toColorInt(themeColor(themeType));
    }

    public static int getSwitchColor(int themeType, boolean checked) {
        return toColorInt(checked ? themeColor(themeType) : SWITCH_OFF_COLOR);
    }

    /** The colour of the ROM's own settings pages, which the guide texts imitate. */
    public static int getThemeColor(int romCode) {
        switch (romCode) {
            case 1:
                return toColorInt("#FF007DFF");
            case 2:
                return toColorInt("#FF0099FF");
            case 3:
                return toColorInt("#FF2AD181");
            case 4:
                return toColorInt("#FF456FFF");
            default:
                // Unknown ROM ids, 0 included, get the theme-0 highlight, #FF3F7CF6.
                return getHighlightColor(0);
        }
    }

    public static int toColorInt(String color) {
        return Color.parseColor(color);
    }
}
