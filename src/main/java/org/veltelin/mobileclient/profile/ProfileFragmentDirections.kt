/*
 * Describes the navigation from the profile screen to the profile edit screen, carrying the
 * Profile as the "profile" argument. The companion factory is the only way to obtain the
 * direction, and it returns the private data class behind the NavDirections interface.
 */
package org.veltelin.mobileclient.profile

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import org.veltelin.mobileclient.core.entity.Profile

class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToProfileEditFragment(
    val profile: Profile
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_profileFragment_to_profileEditFragment

    /**
     * Built anew on each read. Parcelable is tried before Serializable, and a Profile that is
     * neither throws here, when the arguments are read, not when the direction is created.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putParcelable("profile", this.profile as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putSerializable("profile", this.profile as Serializable)
      } else {
        throw UnsupportedOperationException(Profile::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionProfileFragmentToProfileEditFragment(profile: Profile): NavDirections =
        ActionProfileFragmentToProfileEditFragment(profile)
  }
}
