/*
 * Supplies the calls screen with paged call history as LiveData, built from a Pager over
 * CallsPagingSource. When the ViewModel is created, it also clears the missed-call count and the
 * missed-call notification held by the Linphone core context. goToHome sends the user back to the
 * home destination.
 */
package org.veltelin.mobileclient.calls.all

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.linphone.LinphoneConfig
import org.veltelin.mobileclient.calls.CallsPagingSource
import org.veltelin.mobileclient.calls.use_case.GetCallsUseCase
import org.veltelin.mobileclient.core.entity.call.CallsList
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class CallsViewModel @Inject constructor(
    private val getCallsUseCase: GetCallsUseCase,
    app: Application,

    ) : NavCompViewModel(app) {

    /**
     * Relays each PagingData emitted by the pager's LiveData. The source only delivers values
     * while this mediator has an active observer.
     */
    var callsListLiveData: MediatorLiveData<PagingData<CallsList.Data>> =
        MediatorLiveData()

    init {
        callsListLiveData.addSource(getCallsList()) {
            callsListLiveData.value = it
        }
        // This runs once per ViewModel instance, so opening the screen marks missed calls as seen.
        LinphoneConfig.coreContext.core.resetMissedCallsCount()
        LinphoneConfig.coreContext.notificationsManager.dismissMissedCallNotification()
    }


    /**
     * Loads pages of 20 starting at key 1, and fetches the next page when within 5 items of the
     * end. The factory builds a new CallsPagingSource every time, which Paging needs after each
     * invalidation.
     */
    private fun getCallsList(): LiveData<PagingData<CallsList.Data>> {
        return Pager(
                PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 5,
                    initialLoadSize = 20,
                ),
                initialKey = 1,
                pagingSourceFactory = {
                    CallsPagingSource(
                        getCallsUseCase,
                        20,
                        false
                    )
                }
            ).liveData
    }

    /**
     * Nothing happens if navController is null.
     */
    fun goToHome() {
        navController?.navigate(
            globalNavigationDirections.actionGlobalNavHome()
        )

    }
}
