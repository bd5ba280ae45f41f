/*
 * Sign-out from everything as one suspend call whose CoreResponse reports success or failure.
 */
package org.veltelin.mobileclient.core

import org.veltelin.mobileclient.core.entity.CoreResponse

/**
 * Signs the user out of everything: push token, SIP, cached data and session.
 */
interface FullLogoutContract {
    suspend fun invoke(): CoreResponse<Boolean>
}
