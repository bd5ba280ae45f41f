/*
 * Loads one page of calls per request for the Paging library, using page numbers as keys and the
 * fixed perPage size. Keys run 1, 2, 3 and so on, and an empty page stops further loads.
 */
package org.veltelin.mobileclient.calls

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.veltelin.mobileclient.calls.use_case.GetCallsUseCase
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.call.CallsList

class CallsPagingSource constructor(
    private val getCallsUseCase: GetCallsUseCase,
    private val perPage: Int,
    private val isLost: Boolean = false,
) : PagingSource<Int, CallsList.Data>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CallsList.Data> {
        return try {
            // A first load or a refresh has no key, so it starts at page 1.
            val nextPage = params.key ?: 1

            val response = getCallsUseCase.invoke(nextPage, perPage, isLost)

            if (response.isSuccess) {
                val responseList = response.success?.data ?: listOf()

                // For example, page 3 links back to page 2 and forward to page 4; page 1 has no
                // previous page.
                LoadResult.Page(
                    data = responseList,
                    prevKey = if (nextPage == 1) null else nextPage - 1,
                    // An empty page ends the list.
                    nextKey = if (responseList.isNotEmpty()) nextPage + 1 else null
                )
            } else {
                // A failed response that carries no error is still reported as a load error, with
                // a plain Exception.
                LoadResult.Error(response.error ?: Exception())
            }
        } catch (e: Exception) {
            // Thrown exceptions are printed and then returned as a load error, so a failure never
            // escapes load().
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from page 1. */
    override fun getRefreshKey(state: PagingState<Int, CallsList.Data>): Int? = null
}
