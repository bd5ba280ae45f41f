/*
 * Fetches SIP credentials from SipRepository on the IO dispatcher, so callers on the main thread,
 * such as SipAuthManager, can call the use case directly without blocking.
 */
package com.android.sip.auth

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.sip.SipAuthInfo
import org.veltelin.mobileclient.networking.repos.SipRepository

class SipAuthUseCase @Inject constructor(
        private val sipAuthRepo: SipRepository
                                        ) {
    suspend operator fun invoke(): CoreResponse<SipAuthInfo> = withContext(Dispatchers.IO) {
        sipAuthRepo.getSipAuth()
    }
}
