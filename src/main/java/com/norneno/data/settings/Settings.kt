/*
 * Reads and writes launch flags, the app version and the data and cache version numbers in one
 * shared preferences file named settings, which Settings and CacheSettings share; every setter
 * saves asynchronously through edit.
 */
package com.norneno.data.settings

import android.content.SharedPreferences
import com.norneno.domain.App

/**
 * A getter, so App.instance is asked for the preferences on each access rather than when the file
 * loads.
 */
private val preferences get() = App.instance.getSharedPreferences("settings", 0)

private fun edit(block: SharedPreferences.Editor.() -> Unit) = preferences.edit().apply(block).apply()

object Settings {

    fun setNewLaunch(value: Boolean) = edit { putBoolean("new_launch", value) }

    fun setLaunchHandled(value: Boolean) = edit { putBoolean("launch_handled", value) }

    // Returns an empty string when no version has been saved yet.
    fun getAppVersion() = preferences.getString("app_version", "")!!

    fun setAppVersion(value: String) = edit { putString("app_version", value) }

    fun getDataVersion() = preferences.getInt("data_version", 0)

    fun setDataVersion(value: Int) = edit { putInt("data_version", value) }
}

object CacheSettings {

    /**
     * Zero when never set; ChangeVersionManager also writes zero to reset it.
     */
    fun getCacheVersion() = preferences.getInt("cache_version", 0)

    fun setCacheVersion(value: Int) = edit { putInt("cache_version", value) }
}
