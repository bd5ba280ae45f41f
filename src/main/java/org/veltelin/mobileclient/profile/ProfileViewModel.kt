/*
 * View model of the profile screen: it loads the profile and runs the full logout, publishing each
 * through its own LiveData of VmResponse that goes from Loading to Success or Error. It also sends
 * the screen's navigation and analytics events.
 */
package org.veltelin.mobileclient.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.FullLogoutContract
import org.veltelin.mobileclient.core.UserAttributeAnalyticsRepository
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.Profile
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val logoutUseCase: FullLogoutContract,
    private val userAttributeAnalyticsRepository: UserAttributeAnalyticsRepository,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository,
    app: Application
) : NavCompViewModel(app) {

    /**
     * Set to Loading before the request is launched, so an observer sees Loading first and then
     * one Success or Error.
     */
    val profileLiveData = MutableLiveData<VmResponse<Profile>>()

    val logoutLiveData = MutableLiveData<VmResponse<Boolean>>()

    fun getUser() {
        profileLiveData.value = VmResponse.Loading()
        // parseResult hands the use case's reply to the first callback on success and to the
        // second on failure.
        viewModelScope.launch {
            parseResult(getProfileUseCase(),
                { profileLiveData.value = VmResponse.Success(it) },
                { profileLiveData.value = VmResponse.Error(it) })
        }
    }

    /**
     * The full logout: push token, SIP, cached data and session.
     */
    fun logout() {
        logoutLiveData.value = VmResponse.Loading()
        viewModelScope.launch {
            parseResult(logoutUseCase.invoke(),
                { logoutLiveData.value = VmResponse.Success(it) },
                { logoutLiveData.value = VmResponse.Error(it) })
        }
    }

    /**
     * Only sends event to analytics; it does not log out.
     */
    fun logout_event(event: String) {
        userEventsAnalyticsRepository.yandexEvent(event)
    }

    /**
     * The loaded profile goes along as the navigation argument, so the edit screen starts from it.
     */
    fun goToProfileEdit(profile: Profile) {
        navController?.navigate(ProfileFragmentDirections.actionProfileFragmentToProfileEditFragment(profile))
    }

    fun goToSplashScreen() {
        navController?.navigate(globalNavigationDirections.actionGlobalToSplash())
    }

    fun back() {
        navController?.popBackStack()
    }
}
