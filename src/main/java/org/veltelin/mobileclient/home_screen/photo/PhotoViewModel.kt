/*
 * Provides the photo screen's two navigation actions: stepping up the back stack with an analytics
 * event, or jumping to the home destination.
 */
package org.veltelin.mobileclient.home_screen.photo

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.navigation.NavCompViewModel
import javax.inject.Inject

@HiltViewModel
class PhotoViewModel @Inject constructor(
    app: Application,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    fun back() {
        // If no navController is attached, navigation is skipped but the back event is still
        // logged.
        navController?.navigateUp()
        userEventsAnalyticsRepository.yandexEvent("back")
    }

    fun goToHome() {
        navController?.navigate(globalNavigationDirections.actionGlobalNavHome())
    }

}
