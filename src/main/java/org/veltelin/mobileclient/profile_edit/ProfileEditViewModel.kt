/*
 * View model of the profile edit screen: it saves the typed name and e-mail through
 * SaveProfileChangesUseCase and reports the outcome through a SingleLiveEvent of VmResponse.
 */
package org.veltelin.mobileclient.profile_edit

import android.app.Application
import android.arch.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.Profile
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    private val saveProfileChangesUseCase: SaveProfileChangesUseCase,
    app: Application,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    /**
     * Takes Loading when a save starts, then Success or Error once the request returns.
     */
    val editProfileSingleLiveEvent = SingleLiveEvent<VmResponse<ZtcEntityInt>>()

    /**
     * The profile the screen was opened with.
     */
    private var profile: Profile? = null

    fun setProfile(profile: Profile) {
        this.profile = profile
    }

    /**
     * Both fields always go in one request, even if only one of them was edited.
     */
    fun saveProfileChanges(name: String, email: String) {
        editProfileSingleLiveEvent.value = VmResponse.Loading()
        viewModelScope.launch {
            parseResult(saveProfileChangesUseCase(name, email),
                { editProfileSingleLiveEvent.value = VmResponse.Success(it) },
                { editProfileSingleLiveEvent.value = VmResponse.Error(it) })
        }
    }

    /**
     * Forwards the event name to analytics as it stands.
     */
    fun yandexEvent(event: String) {
        userEventsAnalyticsRepository.yandexEvent(event)
    }

    /**
     * When navController is null, nothing happens.
     */
    fun back() {
        navController?.popBackStack()
    }
}
