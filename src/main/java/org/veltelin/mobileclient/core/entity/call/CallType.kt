/*
 * Maps each journal row kind to a cdr_type string and a view-type number.
 */
package org.veltelin.mobileclient.core.entity.call

/**
 * The kinds of journal rows: name is the journal's cdr_type, value the row's view type. A missed
 * call has the cdr_type of its kind and no session time.
 */
sealed class CallType(val name: String, val value: Int)

object audioCall : CallType("audio", 0)

object videoCall : CallType("video", 1)

/**
 * Shares its name with audioCall, so name alone cannot tell missed from answered.
 */
object missedAudioCall : CallType("audio", 2)

object missedVideoCall : CallType("video", 3)
