/*
 * A background worker picks a push token, saves it in the session repository and sends it through
 * the auth repository. Without FORCE_UPDATE it reuses the stored token; with it, it fetches fresh
 * HMS and FCM tokens. A successful send saves the stored token again with a true flag, and a
 * failed one asks for a retry.
 */
package org.veltelin.mobileclient.push

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.networking.repos.AuthRepository
import org.veltelin.mobileclient.session.SessionRepository

@HiltWorker
class SendPushTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val authRepository: AuthRepository,
    val sessionRepository: SessionRepository
) : Worker(context, workerParams) {

    class TokenInfo(val token: String?, val tokenType: String?)

    override fun doWork(): Result {
        /**
         * This flag is false when the input data lacks the key, so the stored token is reused by
         * default.
         */
        val forceUpdate = inputData.getBoolean("FORCE_UPDATE", false)

        /**
         * runBlocking lets the synchronous doWork call suspend functions, holding the worker
         * thread until the send finishes.
         */
        return runBlocking {
            val tInfo = if (!forceUpdate) {
                TokenInfo(sessionRepository.info.pushToken, sessionRepository.info.pushTokenType)
            } else {
                // An FCM token takes precedence over an HMS token
                withContext(Dispatchers.IO) {
                    var info = TokenInfo(null, null)
                    var token = HMSPushService.getToken(applicationContext)

                    if (token != null) {
                        info = TokenInfo(token, "huawei")
                    }
                    // FCM is queried after HMS, so its token overwrites: HMS "h" plus FCM "f"
                    // gives ("f", "android"), and if both are null, info stays (null, null).
                    token = FCMPushService.getToken()
                    if (token != null) {
                        info = TokenInfo(token, "android")
                    }
                    info
                }
            }

            Log.wtf("pushToken is = ", tInfo.token)

            // The third argument is !forceUpdate: true when the stored token is reused, false
            // after a fresh fetch.
            sessionRepository.setPushToken(
                tInfo.token,
                tInfo.tokenType,
                !forceUpdate
            )

            withContext(Dispatchers.IO) {
                authRepository.sendPushToken()
            }
        }.let {
            if (it.isSuccess) {
                sessionRepository.setPushToken(
                    sessionRepository.info.pushToken,
                    sessionRepository.info.pushTokenType,
                    true
                )
                Result.success()
            } else Result.retry()
        }
    }
}
