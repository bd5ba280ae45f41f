/*
 * Signs a user in with a phone and SMS code on the IO dispatcher and reduces the repository
 * response to a CoreResponse. That response holds true on success and null otherwise, with the
 * repository error passed through. On success it stores the auth token and user uid in the session
 * repository, cancels pending logout work, sends the push token and logs a login event, in that
 * order. checkError wraps the whole call.
 */
package org.veltelin.mobileclient.sign_in.useCase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.BaseUseCase
import org.veltelin.mobileclient.core.PushTokenManager
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.repos.AuthRepository
import org.veltelin.mobileclient.session.SessionInfo
import org.veltelin.mobileclient.session.SessionRepository

class AuthBySmsUseCase @Inject constructor(
    private val authRepo: AuthRepository,
    private val sessionRepository: SessionRepository,
    val pushTokenSender: PushTokenManager
) : BaseUseCase() {
    suspend operator fun invoke(phone: String, code: String) = withContext(Dispatchers.IO) {
        checkError {
            authRepo.authBySMS(phone, code).also {
                if (it.isSuccess) {
                    // Both token and uid are read with safe calls, so either may be null in the
                    // stored SessionInfo.
                    sessionRepository.setInfo(SessionInfo(it.success?.authToken,
                        it.success?.user?.uid)
                    )
                    pushTokenSender.cancelAllLogoutWorks()
                    pushTokenSender.sendToken(true)
                    LoggerManager.logUserActionEvent(
                        ZtcEventKey.LOGIN_SMS)
                }
            }.run { CoreResponse(if (isSuccess) true else null, error) }
        }
    }

}
