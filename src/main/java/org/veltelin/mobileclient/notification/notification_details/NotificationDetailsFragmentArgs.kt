/*
 * Holds the details screen's single required notification argument and turns it into a Bundle and
 * back under the key "currentNotification". toBundle stores the argument as Parcelable if
 * NotificationData implements Parcelable, otherwise as Serializable, and throws if it implements
 * neither. fromBundle makes the same type check when reading and throws IllegalArgumentException
 * for a missing key or a null value. Both methods must use the same key for the round trip to
 * work.
 */
package org.veltelin.mobileclient.notification.notification_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.veltelin.mobileclient.notification.data.NotificationData

data class NotificationDetailsFragmentArgs(
  val currentNotification: NotificationData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance; if both interfaces are implemented,
    // Parcelable is chosen.
    if (Parcelable::class.java.isAssignableFrom(NotificationData::class.java)) {
      result.putParcelable("currentNotification", this.currentNotification as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NotificationData::class.java)) {
      result.putSerializable("currentNotification", this.currentNotification as Serializable)
    } else {
      throw UnsupportedOperationException(NotificationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationDetailsFragmentArgs {
      // Without this class loader, reading a Parcelable of an app class can fail to find that
      // class.
      bundle.setClassLoader(NotificationDetailsFragmentArgs::class.java.classLoader)
      val __currentNotification : NotificationData?
      if (bundle.containsKey("currentNotification")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationData::class.java) ||
            Serializable::class.java.isAssignableFrom(NotificationData::class.java)) {
          // The value is cast as nullable, so a stored null reaches the explicit check below and
          // does not fail the cast.
          __currentNotification = bundle.get("currentNotification") as NotificationData?
        } else {
          throw UnsupportedOperationException(NotificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentNotification == null) {
          throw IllegalArgumentException("Argument \"currentNotification\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentNotification\" is missing and does not have an android:defaultValue")
      }
      // Each path that leaves __currentNotification null or unset has thrown by now, so it is
      // known to be non-null here.
      return NotificationDetailsFragmentArgs(__currentNotification)
    }
  }
}
