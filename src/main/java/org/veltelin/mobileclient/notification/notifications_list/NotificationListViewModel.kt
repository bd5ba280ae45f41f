/*
 * Connects the notification list screen to NotificationRepository and to navigation. Reads return
 * the repository's LiveData unchanged. Each write is launched in viewModelScope on Dispatchers.IO,
 * so the call returns at once and pending work is cancelled when the ViewModel is cleared.
 * Navigation uses the inherited navController and does nothing while it is null.
 */
package org.veltelin.mobileclient.notification.notifications_list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.navigation.NavCompViewModel
import org.veltelin.mobileclient.notification.data.NotificationData
import org.veltelin.mobileclient.notification.data.NotificationRepository

@HiltViewModel
class NotificationListViewModel @Inject constructor
    (private val notificationRepository : NotificationRepository, app : Application,
     private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository) : NavCompViewModel(app) {

    // Taken once when the ViewModel is constructed, so every observer of this ViewModel shares the
    // same LiveData.
    val readAllData : LiveData<List<NotificationData>> = notificationRepository.getReadAllData()

    fun readNotificationsCurrentUser(userId: String?) : LiveData<List<NotificationData>> =
        notificationRepository.readNotificationsCurrentUser(userId)

    fun addNotification(notificationData: NotificationData){
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.addNotification(notificationData)
        }
    }

    fun updateNotification(notificationData: NotificationData){
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.updateNotification(notificationData)
        }
    }

    fun deleteNotification(notificationData: NotificationData){
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.deleteNotification(notificationData)
        }
    }

    fun deleteAllNotifications(userId: String?){
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.deleteAllNotifications(userId)
        }
    }

    // The directions object packs the notification into the arguments Bundle under the key
    // currentNotification for the details screen.
    fun goToNotificationDetails(notification : NotificationData) {
        navController?.navigate(NotificationListFragmentDirections.
        actionNotificationsListFragmentToNotificationsDetailsFragment(notification))
    }

    fun goToHome() {
        navController?.navigate(globalNavigationDirections.actionGlobalNavHome())
    }

    // Goes to home through the global action rather than popping the back stack. It then records a
    // "back" analytics event, even when navController is null.
    fun back(){
        navController?.navigate(globalNavigationDirections.actionGlobalNavHome())
        userEventsAnalyticsRepository.yandexEvent("back")
    }

}
