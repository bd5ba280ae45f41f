/*
 * Contract for saving, reading and clearing the session, with push-token state settable on its
 * own.
 */
package org.veltelin.mobileclient.session

interface SessionRepository {
    fun setInfo(sessionInfo: SessionInfo)
    fun setPushToken(pushToken: String? = null, pushTokenType: String? = null, tokenSent: Boolean)
    val info: SessionInfo
    fun clear()
}
