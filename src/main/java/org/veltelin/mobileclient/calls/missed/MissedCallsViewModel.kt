/*
 * Builds one Pager per view model that loads missed calls from page key 1, twenty items at a time,
 * and exposes the stream as LiveData for the fragment to observe.
 */
package org.veltelin.mobileclient.calls.missed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.veltelin.mobileclient.calls.CallsPagingSource
import org.veltelin.mobileclient.calls.use_case.GetCallsUseCase
import org.veltelin.mobileclient.core.entity.call.CallsList
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class MissedCallsViewModel @Inject constructor(
    private val getCallsUseCase: GetCallsUseCase,
    app: Application
) : NavCompViewModel(app) {

    var missedCallsListLiveData = MediatorLiveData<PagingData<CallsList.Data>>()

    init {
        // Set up once in init, so the Pager and its cached pages outlive the fragment's view.
        missedCallsListLiveData.addSource(getMissedCallsList()) { missedCallsListLiveData.value = it }
    }

    /**
     * The factory lambda builds a new CallsPagingSource on every refresh. With prefetchDistance 5,
     * the next page is requested once scrolling reaches item 15 of 20.
     */
    private fun getMissedCallsList(): LiveData<PagingData<CallsList.Data>> =
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 5,
                    initialLoadSize = 20
                ),
                pagingSourceFactory = { CallsPagingSource(getCallsUseCase, 20, true) },
                initialKey = 1
            ).liveData
}
