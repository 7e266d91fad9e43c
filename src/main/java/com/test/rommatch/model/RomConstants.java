/*
 * Holds the intent extra key shared by the permission list and its callers.
 */
package com.test.rommatch.model;

public class RomConstants {
    /** Intent extra: the permission list's showHeader flag in, its boolean result out. */
    public static final String DATA_KEY = "rom_permission_data";
}
