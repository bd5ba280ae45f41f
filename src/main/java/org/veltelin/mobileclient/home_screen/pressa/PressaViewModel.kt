/*
 * Navigation actions for the pressa screen: back navigates up and records a "back" event, and
 * goToHome uses the global home action.
 */
package org.veltelin.mobileclient.home_screen.pressa

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.navigation.NavCompViewModel
import javax.inject.Inject

@HiltViewModel
class PressaViewModel @Inject constructor(
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository,
    app: Application
) : NavCompViewModel(app) {

    fun back(){
        navController?.navigateUp()
        // Sent even when navController is null and no navigation happened.
        userEventsAnalyticsRepository.yandexEvent("back")
    }

    fun goToHome(){
        navController?.navigate(globalNavigationDirections.actionGlobalNavHome())
    }
}
