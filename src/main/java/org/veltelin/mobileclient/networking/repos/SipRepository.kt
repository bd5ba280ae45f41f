/*
 * Declares the request for the SipAuthInfo, which takes no arguments.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.sip.SipAuthInfo

interface SipRepository {
    suspend fun getSipAuth(): CoreResponse<SipAuthInfo>
}
