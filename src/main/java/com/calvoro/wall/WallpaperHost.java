package com.calvoro.wall;

/**
 * The screen wallpapers are set from; it hears when a wallpaper is applied.
 */
public interface WallpaperHost {

    /** Called on the worker thread that applied the wallpaper. */
    void onWallpaperApplied(String path, int type);
}
