/*
 * Builds the navigation action from the notification list to its details screen, carrying one
 * NotificationData. The companion factory wraps the notification in a private data class that
 * implements NavDirections. The navigation controller then reads that object's actionId and
 * arguments.
 */
package org.veltelin.mobileclient.notification.notifications_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.veltelin.mobileclient.notification.R
import org.veltelin.mobileclient.notification.data.NotificationData

class  NotificationListFragmentDirections private constructor() {
    private data class ActionNotificationsListFragmentToNotificationsDetailsFragment(
        val currentNotification: NotificationData
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationsListFragment_to_notificationsDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the storage by checking the class at runtime: putParcelable if
                // NotificationData is Parcelable, else putSerializable if it is Serializable, both
                // under the key currentNotification. A new Bundle is built on every read of
                // arguments.
                if (Parcelable::class.java.isAssignableFrom(NotificationData::class.java)) {
                    result.putParcelable("currentNotification", this.currentNotification as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NotificationData::class.java)) {
                    result.putSerializable("currentNotification", this.currentNotification as Serializable)
                } else {
                    // If neither interface matches, reading arguments throws at navigation time.
                    throw UnsupportedOperationException(NotificationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionNotificationsListFragmentToNotificationsDetailsFragment(currentNotification: NotificationData):
                NavDirections = ActionNotificationsListFragmentToNotificationsDetailsFragment(currentNotification)
    }
}
