/*
 * Backs the onboarding screen: exit navigates to sign-in through the inherited navController, and
 * both event methods forward the given name to the analytics repository.
 */
package org.veltelin.mobileclient.onboarding

import android.app.Application

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private var userEventsAnalyticsRepository: UserEventsAnalyticsRepository,
    application: Application
) : NavCompViewModel(application) {

    fun exit() {
        // The safe call makes exit a no-op while navController is null.
        navController?.navigate(globalNavigationDirections.actionGlobalNavSignIn())
    }

    /**
     * Identical to next_onbord; only the event name the fragment passes tells the two apart.
     */
    fun cancel_onbord(event: String){
        userEventsAnalyticsRepository.yandexEvent(event)
    }

    fun next_onbord(event: String){
        userEventsAnalyticsRepository.yandexEvent(event)
    }
}
