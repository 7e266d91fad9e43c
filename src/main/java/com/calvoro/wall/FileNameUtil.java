package com.calvoro.wall;

import android.net.Uri;
import android.text.TextUtils;

public class FileNameUtil {

    /** The URL's last path segment, or a name made from the whole URL when it has none. */
    public static String fromUrl(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? Integer.toHexString(url.hashCode()) : name;
    }
}
