/*
 * Backs the debug screen. sendLogs uploads the event log through PostLogsUseCase and reports
 * Loading, then Success with the server's JSON or Error, on postLogs; back pops the screen.
 */
package org.veltelin.mobileclient.more.debug

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.more.use_case.PostLogsUseCase
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class DebugViewModel @Inject constructor(
    private val postLogsUseCase: PostLogsUseCase,
    app: Application,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    val postLogs = MutableLiveData<VmResponse<JsonObject>>()

    fun sendLogs() {
        // Set before launch, so observers see Loading even if the upload finishes at once.
        postLogs.value = VmResponse.Loading()
        viewModelScope.launch {
            parseResult(postLogsUseCase(),
                { postLogs.value = VmResponse.Success(it) },
                { postLogs.value = VmResponse.Error(it) })
        }
    }

    fun back() {
        // Does nothing while navController is null.
        navController?.popBackStack()
    }
}
