/*
 * Declares the single paged request for the call history, answered with a CallsList inside a
 * CoreResponse.
 */
package org.veltelin.mobileclient.networking.repos

import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.call.CallsList

interface CallsRepository {
    /**
     * page starts at 1; isLost keeps only the missed calls.
     */
    suspend fun getCallsList(count: Int, page: Int, isLost: Boolean): CoreResponse<CallsList>
}
