/*
 * Stores booleans and strings in one private SharedPreferences file.
 */
package com.calvoro.wall

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The wallpaper part's settings and records, in the app's SharedPreferences.
 */
object KvStore {
    /**
     * Looked up on every access through Utils.getApp(), so Utils.init in App.onCreate must run
     * first.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** False when the key was never stored. */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
