/*
 * Replaces the JVM's default uncaught-exception handler when the test run starts, so an exception
 * on any background thread is written to standard error with its thread instead of ending the JVM.
 */
package org.veltelin.mobileclient

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Under Robolectric, Firebase Sessions' background thread fails (there is no session service to
 * bind), and Crashlytics' handler ends the whole test JVM when no default handler was there before
 * the app started. Surefire installs this before any test runs, so such a failure is only printed.
 */
class BackgroundCrashListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught in $thread: $error")
        }
    }
}
