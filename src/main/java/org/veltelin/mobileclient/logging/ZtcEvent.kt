/*
 * Event model for logging: events keyed by ZtcEventKey, optionally carrying any value, plus the
 * app foreground/background values and the logger contract.
 */
package org.veltelin.mobileclient.logging

/**
 * One logged event: its key alone, or its key with a value.
 */
sealed class ZtcEvent(val eventKey: ZtcEventKey)

class KeyEvent(key: ZtcEventKey) : ZtcEvent(key)

class KeyValueEvent(key: ZtcEventKey, val value: Any?) : ZtcEvent(key)

enum class ZtcEventValue {
    AppActive, AppBackground
}

interface ZtcEventLogger {
    fun logKeyEvent(event: KeyEvent)
    fun logKeyValueEvent(event: KeyValueEvent)
}
