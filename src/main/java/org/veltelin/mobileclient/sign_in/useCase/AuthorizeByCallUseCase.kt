/*
 * Use case that checks a call sign-in code with the server. When the code is accepted, it saves
 * the new session and sets up push again before answering.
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

class AuthorizeByCallUseCase @Inject constructor(
    private val authRepo: AuthRepository,
    private val sessionRepository: SessionRepository,
    val pushTokenSender: PushTokenManager
) : BaseUseCase() {
    /**
     * Runs on the IO dispatcher. The data is whether the server accepted the code (false for a
     * wrong code), null on a failed request; the repository error is kept either way.
     */
    suspend operator fun invoke(phone: String, code: String, orderId: String) = withContext(Dispatchers.IO) {
        checkError {
            // A completed request whose reply has a null success body also gives false, since null
            // == true is false.
            authRepo.authByCall(phone, code, orderId).also {
                // The same side effects as the SMS sign-in, only for an accepted code.
                if (it.isSuccess && it.success?.isSuccess() == true) {
                    // The auth token and user uid go into the session before the push steps below;
                    // either stays null if the reply lacks it.
                    sessionRepository.setInfo(SessionInfo(it.success?.data?.authToken,
                        it.success?.data?.user?.uid)
                    )
                    // Drops any queued logout work, so a DeletePushTokenWorker left from an
                    // earlier logout stops retrying.
                    pushTokenSender.cancelAllLogoutWorks()
                    pushTokenSender.sendToken(true)
                    LoggerManager.logUserActionEvent(
                        ZtcEventKey.LOGIN_CALL)
                }
            }.run { CoreResponse(if (isSuccess) success?.isSuccess() == true else null, error) }
        }
    }

}
