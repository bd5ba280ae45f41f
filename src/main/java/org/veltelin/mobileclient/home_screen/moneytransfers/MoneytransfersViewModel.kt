/*
 * Navigation for the money transfers screen. Back moves up one destination and logs a "back"
 * event; home jumps to the home tab through the global graph.
 */
package org.veltelin.mobileclient.home_screen.moneytransfers

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.navigation.NavCompViewModel
import javax.inject.Inject

@HiltViewModel
class MoneytransfersViewModel @Inject constructor(
    app: Application,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    fun back() {
        navController?.navigateUp()
        // The event is logged even when navController is null and nothing moves.
        userEventsAnalyticsRepository.yandexEvent("back")
    }

    fun goToHome() {
        navController?.navigate(globalNavigationDirections.actionGlobalNavHome())
    }
}
