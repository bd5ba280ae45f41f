/*
 * Fetches one page of the call journal from CallsRepository off the main thread. checkError wraps
 * the list or the failure in a CoreResponse for the caller.
 */
package org.veltelin.mobileclient.calls.use_case

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.BaseUseCase
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.call.CallsList
import org.veltelin.mobileclient.networking.repos.CallsRepository

class GetCallsUseCase @Inject constructor(
    private val callsRepository: CallsRepository
) : BaseUseCase() {

    /**
     * One page (from 1) of count calls; isLost keeps only the missed ones. Runs on Dispatchers.IO.
     */
    suspend operator fun invoke(page: Int, count: Int, isLost: Boolean): CoreResponse<CallsList> =
        withContext(Dispatchers.IO) {
            checkError {
                // The repository takes count before page, the reverse of invoke's parameter order.
                // Swapping them here would request the wrong page size and page.
                callsRepository.getCallsList(count, page, isLost)
            }
        }
}
