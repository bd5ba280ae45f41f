/*
 * Stores a one-time flag, whether the auto-start prompt was shown, in the "first_open" preferences
 * file. Reads default to false, and writes are saved asynchronously with apply.
 */
package org.veltelin.mobileclient

import android.content.Context

/**
 * What was already shown to the user once, kept in the app's preferences.
 */
class FirstOpenPrefs(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var isAutoStartShowed: Boolean
        get() = prefs.getBoolean(AUTO_START_SHOWED, false)
        set(value) = prefs.edit().putBoolean(AUTO_START_SHOWED, value).apply()

    companion object {
        private const val PREFS_NAME = "first_open"
        private const val AUTO_START_SHOWED = "AUTO_START_SHOWED"
    }
}
