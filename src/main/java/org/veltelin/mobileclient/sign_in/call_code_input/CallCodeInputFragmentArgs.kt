/*
 * Carries the phone to the call-code screen inside a Bundle. toBundle writes the Phone under the
 * key "phone" and fromBundle reads that same key back, so the two must keep the key in step.
 */
package org.veltelin.mobileclient.sign_in.call_code_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.veltelin.mobileclient.core.model.Phone

data class CallCodeInputFragmentArgs(
        val phone: Phone
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a Phone that implements both is stored as Parcelable; one
        // that implements neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
            result.putParcelable("phone", this.phone as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
            result.putSerializable("phone", this.phone as Serializable)
        } else {
            throw UnsupportedOperationException(Phone::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallCodeInputFragmentArgs {
            // Sets the class loader so the app's Phone class can be rebuilt when the bundle is
            // unpacked.
            bundle.setClassLoader(CallCodeInputFragmentArgs::class.java.classLoader)
            val __phone : Phone?
            if (bundle.containsKey("phone")) {
                if (Parcelable::class.java.isAssignableFrom(Phone::class.java) || Serializable::class.java.isAssignableFrom(Phone::class.java)) {
                    __phone = bundle.get("phone") as Phone?
                } else {
                    throw UnsupportedOperationException(Phone::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a stored null both end in IllegalArgumentException, so a
                // returned instance always holds a phone.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return CallCodeInputFragmentArgs(__phone)
        }
    }
}
