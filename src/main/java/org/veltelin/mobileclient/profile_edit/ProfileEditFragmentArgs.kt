/*
 * Carries the single required Profile argument of the edit screen between a Bundle and a typed
 * object. toBundle and fromBundle both use the key "profile" and pick Parcelable or Serializable
 * handling by checking which interface the Profile class implements.
 */
package org.veltelin.mobileclient.profile_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.veltelin.mobileclient.core.entity.Profile

data class ProfileEditFragmentArgs(
  val profile: Profile
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the Profile class, not the instance, so every call takes the same branch.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileEditFragmentArgs {
      // Sets the class loader so the stored Profile can be rebuilt when the bundle is read.
      bundle.classLoader = ProfileEditFragmentArgs::class.java.classLoader
      val __profile : Profile?
      if (bundle.containsKey("profile")) {
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
            Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          __profile = bundle.get("profile") as Profile?
        } else {
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value fails like a missing key, so profile is never
        // null.
        if (__profile == null) {
          throw IllegalArgumentException("""Argument "profile" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
      }
      return ProfileEditFragmentArgs(__profile)
    }
  }
}
