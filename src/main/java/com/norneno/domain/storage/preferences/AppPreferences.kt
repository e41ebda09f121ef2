/*
 * Reads the installed version name from the package manager and keeps a per-install user id in the
 * user preferences file.
 */
package com.norneno.domain.storage.preferences

import android.content.Context
import com.norneno.domain.App
import java.util.UUID

object AppPreferences {

    /**
     * The !! throws if the package has no versionName.
     */
    fun getAppVersion(context: Context) =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!

    fun getUserId(): String {
        val preferences = App.instance.getSharedPreferences("user", 0)
        // The first call creates a random UUID and saves it asynchronously; later calls return the
        // stored one.
        return preferences.getString("id", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("id", it).apply() }
    }
}
