/*
 * Builds the navigation actions the call-code screen can take: one to the SMS-code screen that
 * carries the phone, and one to the FAQ with no arguments.
 */
package org.veltelin.mobileclient.sign_in.call_code_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.veltelin.mobileclient.core.model.Phone
import org.veltelin.mobileclient.sign_in.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class CallCodeInputFragmentDirections private constructor() {
    private data class ActionCallCodeInputFragmentToSmsCodeInputCodeFragment(
            val phone: Phone
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_callCodeInputFragment_to_SmsCodeInputCodeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
                result.putParcelable("phone", this.phone as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
                result.putSerializable("phone", this.phone as Serializable)
            } else {
                throw UnsupportedOperationException(Phone::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionCallCodeInputFragmentToSmsCodeInputCodeFragment(phone: Phone): NavDirections =
                ActionCallCodeInputFragmentToSmsCodeInputCodeFragment(phone)

        fun actionGlobalToFaq(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_faq)
    }
}
