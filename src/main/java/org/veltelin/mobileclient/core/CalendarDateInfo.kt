/*
 * Keeps the calendar name and two timestamps in the "calendar" preferences file. Every property
 * reads from and writes to that file directly, with no cache.
 */
package org.veltelin.mobileclient.core

import android.content.Context

/**
 * The calendar's name and its conclusion and release dates (epoch milliseconds, 0 when not set),
 * kept in the app's preferences.
 */
class CalendarDateInfo(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var name: String
        get() = prefs.getString(NAME, "") ?: ""
        set(value) = prefs.edit().putString(NAME, value).apply()

    /**
     * apply saves asynchronously but updates the values in memory at once, so a read right after a
     * write sees the new value.
     */
    var dateConclusion: Long
        get() = prefs.getLong(DATE_CONCLUSION, 0L)
        set(value) = prefs.edit().putLong(DATE_CONCLUSION, value).apply()

    var releaseDate: Long
        get() = prefs.getLong(RELEASE_DATE, 0L)
        set(value) = prefs.edit().putLong(RELEASE_DATE, value).apply()

    companion object {
        private const val PREFS_NAME = "calendar"
        private const val NAME = "NAME"
        private const val DATE_CONCLUSION = "DATE_CONCLUSION"
        private const val RELEASE_DATE = "RELEASE_DATE"
    }
}
