/*
 * View model for the phone number sign-in screen. It holds the chosen country and its phone in
 * countryBuffer and checks that number against the country's pattern. It also uses the inherited
 * navController to open country selection, the call-request code screen or the FAQ.
 */
package org.veltelin.mobileclient.sign_in.phone_number_input

import android.app.Application
import android.arch.lifecycle.SingleLiveEvent
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.model.Country
import org.veltelin.mobileclient.navigation.NavCompViewModel
import org.veltelin.mobileclient.sign_in.PhoneRepo

@HiltViewModel
class PhoneNumberInputViewModel @Inject constructor(app: Application) : NavCompViewModel(app) {

    private val phoneRepo = PhoneRepo(app)

    val smsCodeLiveData = SingleLiveEvent<VmResponse<Any>>()

    var countryBuffer: Country? = null

    fun navigateToCountrySelection() {
        navController?.navigate(PhoneNumberInputFragmentDirections.actionSignInFragmentToCountrySelectionFragment())
    }

    fun navigateToCallRequestCodeInput() {
        if (countryBuffer?.phone == null) return

        // If the buffered country has no phone, there is nothing to pass to the next screen, so
        // the early return above skips navigation.
        navController?.navigate(PhoneNumberInputFragmentDirections.actionSignInFragmentToCallRequestAndCodeInputFragment(countryBuffer?.phone!!))
    }

    fun goToFAQ() {
        navController?.navigate(globalNavigationDirections.actionGlobalToFaq())
    }

    fun phoneIsValid(): Boolean {
        return if (countryBuffer?.phone == null)
            false
        else {
            // matches needs the whole number to fit regularExp, not just part of it.
            Regex(countryBuffer?.phone!!.regularExp).matches(countryBuffer?.phone!!.number)
        }
    }

}
