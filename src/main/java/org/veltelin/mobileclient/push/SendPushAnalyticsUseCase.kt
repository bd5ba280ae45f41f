/*
 * Sends a notification analytics entity through the auth repository on the IO dispatcher and wraps
 * the outcome in a new CoreResponse.
 */
package org.veltelin.mobileclient.push

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.core.entity.sip.NotificationAnalyticsEntity
import org.veltelin.mobileclient.networking.repos.AuthRepository

class SendPushAnalyticsUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend operator fun invoke(entity: NotificationAnalyticsEntity): CoreResponse<ZtcEntityInt> {
        return withContext(Dispatchers.IO) {
            val sendResponse = authRepository.sendPushInfo(entity)
            // Only the success and error values of the repository result are carried into the
            // returned response.
            CoreResponse(sendResponse.success, sendResponse.error)
        }
    }
}
