/*
 * Builds the navigation actions that leave the phone input screen: two argument-free actions and
 * one that carries the entered Phone to the code input screen as a bundle argument named phone.
 */
package org.veltelin.mobileclient.sign_in.phone_number_input

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import org.veltelin.mobileclient.core.model.Phone
import org.veltelin.mobileclient.sign_in.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class PhoneNumberInputFragmentDirections private constructor() {
  private data class ActionSignInFragmentToCallRequestAndCodeInputFragment(
    val phone: Phone
  ) : NavDirections {
    override val actionId: Int = R.id.actionSignInFragmentToCallRequestAndCodeInputFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checked at runtime: Parcelable is preferred, Serializable is the fallback, and a Phone
        // with neither throws UnsupportedOperationException only when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
          result.putParcelable("phone", phone as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
          result.putSerializable("phone", phone as Serializable)
        } else {
          throw UnsupportedOperationException("${Phone::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument bundle.
     */
    fun actionSignInFragmentToCountrySelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_countrySelectionFragment)

    fun actionSignInFragmentToCallRequestAndCodeInputFragment(phone: Phone): NavDirections =
        ActionSignInFragmentToCallRequestAndCodeInputFragment(phone)

    fun actionGlobalToFaq(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_faq)
  }
}
