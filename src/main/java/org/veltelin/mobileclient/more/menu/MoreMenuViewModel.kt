/*
 * Handles the More tab's navigation and its three server actions: callback request, test call and
 * test-call feedback. Each action goes through request, which marks its own SingleLiveEvent as
 * Loading, runs the use case in viewModelScope and sets Success or Error. The fragment can then
 * react to each action separately.
 */
package org.veltelin.mobileclient.more.menu

import android.app.Application
import android.arch.lifecycle.SingleLiveEvent
import android.os.Build
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.BuildConfig
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.FeedbackTestCallInfo
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.more.use_case.GetTestCallUseCase
import org.veltelin.mobileclient.more.use_case.RequestCallbackUseCase
import org.veltelin.mobileclient.more.use_case.SendFeedbackTestCallUseCase
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class MoreMenuViewModel @Inject constructor(
    private val requestCallbackUseCase: RequestCallbackUseCase,
    private val getTestCallUseCase: GetTestCallUseCase,
    private val sendFeedbackTestCallUseCase: SendFeedbackTestCallUseCase,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository,
    app: Application
) : NavCompViewModel(app) {

    /**
     * SingleLiveEvent delivers each result once, so a toast or dialog is not shown again when the
     * view is recreated.
     */
    val requestCallbackLiveData = SingleLiveEvent<VmResponse<ZtcEntityInt>>()

    val testCallLiveData = SingleLiveEvent<VmResponse<ZtcEntityInt>>()

    val feedbackTestCallLiveData = SingleLiveEvent<VmResponse<ZtcEntityInt>>()

    fun goToProfile() {
        navController?.navigate(MoreMenuFragmentDirections.actionMoreMenuFragmentToProfileFragment())
    }

    fun goToFaq() {
        navController?.navigate(MoreMenuFragmentDirections.actionGlobalToFaq())
    }

    fun goToDebug() {
        navController?.navigate(MoreMenuFragmentDirections.actionGlobalToDebug())
    }

    fun goToCalendar() {
        navController?.navigate(globalNavigationDirections.actionGlobalToCalendar())
    }

    fun requestCallback() = request(requestCallbackLiveData) { requestCallbackUseCase() }

    fun testCall() = request(testCallLiveData) { getTestCallUseCase() }

    /**
     * The feedback on the test call, sent after the rating dialog.
     */
    fun sendFeedbackTestCall() = request(feedbackTestCallLiveData) {
        // Describes the device to the backend: "Android " followed by Build.VERSION.RELEASE, the
        // fixed platform "android", and the app's version name.
        sendFeedbackTestCallUseCase(
            FeedbackTestCallInfo(
                os = "Android ${Build.VERSION.RELEASE}",
                platform = "android",
                soft = BuildConfig.APP_VERSION_NAME
            )
        )
    }

    /**
     * block is suspend so the use case runs inside the launched coroutine; it is called only after
     * Loading has been set.
     */
    private fun request(
        liveData: SingleLiveEvent<VmResponse<ZtcEntityInt>>,
        block: suspend () -> CoreResponse<ZtcEntityInt>
    ) {
        liveData.value = VmResponse.Loading()
        viewModelScope.launch {
            // Whatever dispatcher the use case switches to, the results are assigned back in
            // viewModelScope on the main thread.
            parseResult(block(),
                { liveData.value = VmResponse.Success(it) },
                { liveData.value = VmResponse.Error(it) })
        }
    }
}
