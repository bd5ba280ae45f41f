/*
 * Sends the user's feedback on a test call by handing the given FeedbackTestCallInfo to
 * TestCallRepository on the IO dispatcher; unlike GetTestCallUseCase, it logs no event.
 */
package org.veltelin.mobileclient.more.use_case

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.FeedbackTestCallInfo
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.networking.repos.TestCallRepository

/**
 * Send feedback after test call
 *
 * @property testCallRepository
 */
class SendFeedbackTestCallUseCase @Inject constructor(private val testCallRepository: TestCallRepository) {

    suspend operator fun invoke(feedbackTestCallInfo: FeedbackTestCallInfo) : CoreResponse<ZtcEntityInt> {
        return withContext(Dispatchers.IO) {
            // The feedback object is passed straight through, and the repository's CoreResponse is
            // returned unchanged.
            testCallRepository.sendFeedbackTestCall(feedbackTestCallInfo)
        }
    }
}
