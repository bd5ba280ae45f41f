/*
 * ZtcEventLogger that hands both event kinds to one FileLogger, and exposes that file's path and a
 * way to empty it.
 */
package org.veltelin.mobileclient.logging

import android.content.Context

/**
 * Writes every event as a line of the event log file (FileLogger).
 */
class LocalLogger(context: Context) : ZtcEventLogger {

    /**
     * Created with the logger, so each LocalLogger owns its own FileLogger.
     */
    private val fileLogger = FileLogger(context)

    /**
     * The path of the event log file.
     */
    val file: String
        get() = fileLogger.file.absolutePath

    override fun logKeyEvent(event: KeyEvent) = fileLogger.logEvent(event)

    override fun logKeyValueEvent(event: KeyValueEvent) = fileLogger.logEvent(event)

    fun clearLogs() = fileLogger.clear()
}
