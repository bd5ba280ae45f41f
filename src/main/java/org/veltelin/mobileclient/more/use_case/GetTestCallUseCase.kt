/*
 * Starts a test call by logging a user-action event, then calling TestCallRepository.testCall on
 * the IO dispatcher and returning its CoreResponse unchanged.
 */
package org.veltelin.mobileclient.more.use_case

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.networking.repos.TestCallRepository

/**
 * Get test call use case
 *
 * @property testCallRepository
 */
class GetTestCallUseCase @Inject constructor(private val testCallRepository: TestCallRepository) {

    suspend operator fun invoke(): CoreResponse<ZtcEntityInt> {
        return withContext(Dispatchers.IO) {
            // Logged before the request, so the event is recorded whether or not the test call
            // succeeds.
            LoggerManager.logUserActionEvent(ZtcEventKey.EVENT_TESTCALL)
            testCallRepository.testCall()
        }
    }
}
