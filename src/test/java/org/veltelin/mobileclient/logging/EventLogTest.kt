/*
 * Checks the event log file kept by LoggerManager and FileLogger. Each line is a millisecond
 * timestamp, a space and the event, and a FileLogger built over a log whose first entry is more
 * than a week old starts empty.
 */
package org.veltelin.mobileclient.logging

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLogTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The path is read fresh on each access.
     */
    private val logFile get() = File(LoggerManager.getLocalFile())

    @Test
    fun eachEventIsATimestampedLine() {
        LoggerManager.logRestErrorEvent(ZtcEventKey.ERROR_FAQ, "code 500")
        LoggerManager.logUserActionEvent(ZtcEventKey.LOGIN)

        val lines = logFile.readLines()
        // The application's start logged app_open (with no value) before these two.
        assertEquals(listOf("app_open null", "error_Faq code 500", "login"), lines.map { it.substringAfter(' ') }.takeLast(3))
        lines.forEach { assertTrue(it.substringBefore(' ').toLong() <= System.currentTimeMillis()) }
    }

    @Test
    fun aLogWhoseFirstEntryIsOlderThanAWeekIsEmptied() {
        val file = File(context.cacheDir, "log.zstdlog")
        // 8 × 24 × 60 × 60 × 1000 = 691,200,000 ms, more than a week (604,800,000 ms), so the log
        // is emptied; the six-day case, at 518,400,000 ms, is kept as written.
        val eightDaysAgo = System.currentTimeMillis() - 8 * 24 * 60 * 60 * 1000L
        file.writeText("$eightDaysAgo app_open\n")
        assertEquals("", FileLogger(context).file.readText())

        val sixDaysAgo = System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000L
        file.writeText("$sixDaysAgo app_open\n")
        assertEquals("$sixDaysAgo app_open\n", FileLogger(context).file.readText())
    }
}
