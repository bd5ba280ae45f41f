/*
 * Asks the auth repository to send the push token, running the call on the IO dispatcher, and
 * returns the repository's response as is.
 */
package org.veltelin.mobileclient.push

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.networking.repos.AuthRepository

class SendPushTokenUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend operator fun invoke(): CoreResponse<ZtcEntityInt> {
        return withContext(Dispatchers.IO) {
            authRepository.sendPushToken()
        }
    }
}
