/*
 * View model of the notification details screen; it only handles leaving the screen.
 */
package org.veltelin.mobileclient.notification.notification_details

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class NotificationDetailsViewModel @Inject constructor(
    app: Application,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    /**
     * Returns to the screen that opened the details, the list.
     */
    fun back() {
        // When navController is null nothing pops, yet the back event below is still sent to
        // analytics.
        navController?.popBackStack()
        userEventsAnalyticsRepository.yandexEvent("back")
    }
}
