/*
 * Builds the header's JSON from PackageManager data: create reads this package's info, and
 * toString serializes the three fields with Gson.
 */
package com.cyvevik.net

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.google.gson.Gson

/**
 * The Authorization header of every request: the app's package and version, as JSON.
 */
class AuthHeader(
    val packageName: String,
    val versionName: String?,
    val versionCode: Long
) {
    override fun toString(): String = Gson().toJson(this)

    companion object {
        @JvmStatic
        fun create(context: Context): AuthHeader {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // getLongVersionCode folds in the major version code on Android 9 and later. A null
            // versionName is left out of the JSON.
            return AuthHeader(context.packageName, info.versionName, PackageInfoCompat.getLongVersionCode(info))
        }
    }
}
