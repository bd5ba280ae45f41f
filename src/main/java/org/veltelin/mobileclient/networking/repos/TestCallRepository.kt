/*
 * Declares the request that orders a test call and the one that reports the user's feedback on it.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.FeedbackTestCallInfo
import org.veltelin.mobileclient.core.entity.ZtcEntityInt

interface TestCallRepository {
    suspend fun testCall(): CoreResponse<ZtcEntityInt>

    suspend fun sendFeedbackTestCall(feedbackTestCallInfo: FeedbackTestCallInfo): CoreResponse<ZtcEntityInt>
}
