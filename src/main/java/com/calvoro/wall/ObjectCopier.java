/*
 * Copies an object by writing it to JSON with Gson and reading it back as the given class;
 * transient fields come back unset.
 */
package com.calvoro.wall;

import com.google.gson.Gson;

public class ObjectCopier {
    private static final Gson GSON = new Gson();

    /** A copy sharing nothing with the original, through JSON. */
    public static <T> T deepCopy(T object, Class<T> type) {
        return GSON.fromJson(GSON.toJson(object), type);
    }
}
