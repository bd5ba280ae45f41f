/*
 * A Timber tree that forwards only warnings and worse to Crashlytics.
 */
package org.veltelin.mobileclient

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Warnings and errors go to Crashlytics; the rest is dropped.
 */
class TimberReleaseTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Priorities rise VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, so only the last three get
        // through.
        if (priority < Log.WARN) return
        val crashlytics = FirebaseCrashlytics.getInstance()
        // A null tag gives a message starting with ": ".
        crashlytics.log("${tag ?: ""}: $message")
        t?.let { crashlytics.recordException(it) }
    }
}
