/*
 * WorkManager job that sends the server logout for a session already cleared on the device.
 */
package org.veltelin.mobileclient.push

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.runBlocking
import org.veltelin.mobileclient.networking.repos.AuthRepository

/**
 * Ends the session of AUTH_TOKEN on the server and drops PUSH_TOKEN there; both were captured when
 * the logout queued it, since the session is cleared by then. A failed request is retried until it
 * goes through or a new sign-in cancels it (tag LOGOUT_WORKER_TAG).
 */
@HiltWorker
class DeletePushTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    val authRepository: AuthRepository,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // A missing key gives an empty string, so the request is still sent rather than the job
        // failing on null.
        val pushToken = inputData.getString("PUSH_TOKEN") ?: ""
        val authToken = inputData.getString("AUTH_TOKEN") ?: ""

        // WorkManager calls doWork on a background thread, so blocking is fine here.
        val response = runBlocking { authRepository.logout(authToken, pushToken) }
        // Result.retry lets WorkManager run the job again after its backoff, so only a successful
        // response ends the work.
        return if (response.isSuccess) Result.success() else Result.retry()
    }
}
