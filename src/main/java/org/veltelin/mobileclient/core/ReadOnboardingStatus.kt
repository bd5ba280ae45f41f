/*
 * Stores whether onboarding was read, in the "onboarding" preferences file. Reads default to
 * false. setReadOnboarding saves with apply, asynchronously, yet the new value reads back at once.
 */
package org.veltelin.mobileclient.core

import android.content.Context

/**
 * Whether the onboarding pages were seen, kept in the app's preferences.
 */
class ReadOnboardingStatus(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val isReadOnboarding: Boolean
        get() = prefs.getBoolean(READ_ONBOARDING, false)

    fun setReadOnboarding(read: Boolean) {
        prefs.edit().putBoolean(READ_ONBOARDING, read).apply()
    }

    companion object {
        private const val PREFS_NAME = "onboarding"
        private const val READ_ONBOARDING = "READ_ONBOARDING"
    }
}
