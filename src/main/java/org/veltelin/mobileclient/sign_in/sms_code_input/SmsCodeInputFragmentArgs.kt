/*
 * Holds the one required navigation argument of the SMS code input screen, a Phone, and converts
 * it to and from a Bundle under the key "phone". toBundle and fromBundle must agree on that key
 * and on how the value is stored.
 */
package org.veltelin.mobileclient.sign_in.sms_code_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.veltelin.mobileclient.core.model.Phone

data class SmsCodeInputFragmentArgs(
        val phone: Phone
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Phone that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
            result.putParcelable("phone", this.phone as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
            result.putSerializable("phone", this.phone as Serializable)
        } else {
            throw UnsupportedOperationException(Phone::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmsCodeInputFragmentArgs {
            // The class loader is set before reading so that a stored Parcelable can be rebuilt
            // with this app's classes.
            bundle.classLoader = SmsCodeInputFragmentArgs::class.java.classLoader
            val __phone : Phone?
            if (bundle.containsKey("phone")) {
                // This is the same type check as in toBundle, and bundle.get returns whichever
                // form was stored.
                if (Parcelable::class.java.isAssignableFrom(Phone::class.java) || Serializable::class.java.isAssignableFrom(Phone::class.java)) {
                    __phone = bundle.get("phone") as Phone?
                } else {
                    throw UnsupportedOperationException(Phone::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An absent key and a key holding null both throw IllegalArgumentException, so a
                // built instance always has a non-null phone.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return SmsCodeInputFragmentArgs(__phone)
        }
    }
}
