/*
 * Drives the SMS-code step of sign-in: it shows the phone number passed in through navigation,
 * listens for an incoming verification SMS and submits the code to the view model as a login. The
 * SMS listener uses Google Play services when present, otherwise Huawei Mobile Services, and the
 * same check chooses which receiver to unregister when the view is destroyed. The fragment watches
 * three LiveData streams from the view model: the login result, the resend countdown and the
 * code-request result. Each stream toggles the shared loader, error views and resend controls.
 */
package org.veltelin.mobileclient.sign_in.sms_code_input

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.support.sms.ReadSmsManager
import dagger.hilt.android.AndroidEntryPoint
import org.apache.commons.lang3.StringUtils
import org.veltelin.mobileclient.core.BuildConfig
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.exceptions.NoInternetConnectionException
import org.veltelin.mobileclient.core.exceptions.ZtcException
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.isNetworkAvailable
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.toTimeString
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment
import org.veltelin.mobileclient.sign_in.R

@AndroidEntryPoint(BaseNavFragment::class)
class SmsCodeInputFragment : Hilt_SmsCodeInputFragment(R.layout.fragment_sms_code_input), OTPReceiveListener {

    override val viewModel: SmsCodeInputViewModel by viewModels()

    override val navController: NavController
        get() = findNavController()

    override var needShowBottomBar: Boolean = false

    private val args: SmsCodeInputFragmentArgs by navArgs()
    /**
     * Read lazily so the navigation arguments are only resolved once the fragment has them, and
     * then reused for display, resend and login.
     */
    private val phone by lazy { args.phone }

    private val smsReceiverGoogle = SmsReceiverGoogle()
    private val smsReceiverHuawei = SmsReceiverHuawei()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_CODE)

        // Code Autofill
        if (isGmsAvailable(requireContext())) {
            // The listener must be set before registering and starting the retriever, so an SMS
            // arriving right away has somewhere to go.
            smsReceiverGoogle.initOTPListener(this)
            requireContext().registerReceiver(
                smsReceiverGoogle,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
            startSmsListenerGoogle()
        } else if (isHmsAvailable(requireContext())) {
            // Only reached when Google Play services are unavailable, so at most one receiver is
            // ever registered per view.
            smsReceiverHuawei.initOTPListener(this)
            requireContext().registerReceiver(smsReceiverHuawei, IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED"))
            startSmsListenerHuawei()
        }

        initObservers()

        // Replaces the "#number_phone" placeholder in the layout text. With code "7" and
        // numberWithMask "900 000-00-00" this gives "+7-900 000-00-00"; with a blank code the dash
        // is dropped, giving "+900 000-00-00".
        requireView().findViewById<TextView>(R.id.codeHasBeenSendTV).text =
            requireView().findViewById<TextView>(R.id.codeHasBeenSendTV).text.toString().replace("#number_phone", "+${phone.code}${if (phone.code.isBlank()) "" else "-" }${phone.numberWithMask}")

        requireView().findViewById<Toolbar>(R.id.smsCodeToolbar).setNavigationOnClickListener { viewModel.back() }

        requireView().findViewById<View>(R.id.sendAgainBtn).setOnClickListener {
            if (isNetworkAvailable(requireContext())) {
                viewModel.requestCode(phone)
                // Runs right after the new code request, in the same click.
                viewModel.sms_authentication("smsmeagainnew")
            } else {
                showErrorDialog(NoInternetConnectionException(
                    getString(org.veltelin.mobileclient.networking.R.string.noInternetTitle),
                    getString(org.veltelin.mobileclient.networking.R.string.noInternetMessage)
                ))
            }
        }

        // Only the help item is consumed; returning false for any other id leaves it to default
        // handling.
        requireView().findViewById<Toolbar>(R.id.smsCodeToolbar).setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.helpMenuItem -> {
                    viewModel.goToFAQ()
                    return@setOnMenuItemClickListener true
                }
            }

            false
        }

        view.findViewById<TextView>(R.id.versionValueTV).text = BuildConfig.APP_VERSION_NAME
        view.findViewById<TextView>(R.id.versionDateTV).text = BuildConfig.APP_BUILD_DATE

        // The field starts disabled and unfocused, and nothing in this fragment enables it again.
        requireView().findViewById<EditText>(R.id.smsCodeField).isEnabled = false
        requireView().findViewById<EditText>(R.id.smsCodeField).clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // Setting the same value again makes LiveData dispatch it to observers once more, so the
        // timer text and the resend/timer visibility are redrawn on return to the screen.
        viewModel.timerLiveData.value = viewModel.timerLiveData.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Repeats the same service checks as onViewCreated, so it unregisters the receiver that
        // was registered there.
        if (isGmsAvailable(requireContext())) {
            requireContext().unregisterReceiver(smsReceiverGoogle)
        } else if (isHmsAvailable(requireContext())) {
            requireContext().unregisterReceiver(smsReceiverHuawei)
        }
    }

    override fun onOTPReceived(otp: String) {
        // Takes the text after the first ": ", trims it and keeps at most four characters. For
        // "Your code: 1234 xyz" this yields "1234". If ": " is absent, substringAfter returns an
        // empty string, and that empty code is what gets sent.
        val code = StringUtils.substringAfter(otp, ": ").trim().take(4)

        Log.d("OTP_Received", code)

        requireView().findViewById<TextView>(R.id.wrongSmsCodeTV).gone()

        // The login key is the country code joined directly to the number, with no separator.
        viewModel.login(phone.code + phone.number, code)
    }

    override fun onOTPTimeOut() {
        Log.e("OTP_Received", "time_out")
    }

    /**
     * Failures are only logged. In that case autofill never fires, and the timer and resend
     * controls are all that stay in effect.
     */
    private fun startSmsListenerGoogle() {
        val client = SmsRetriever.getClient(requireContext())

        val task = client.startSmsRetriever()

        task.addOnSuccessListener {
            Log.d("SmsListenerGoogle", "Successfully started retriever, expect broadcast intent")
        }

        task.addOnFailureListener {
            Log.d("SmsListenerGoogle", "Failed to start retriever, inspect Exception for more details")
        }
    }

    private fun startSmsListenerHuawei() {
        // The completion result is only logged and changes no state.
        ReadSmsManager.startConsent(requireActivity(), "VELTELIN")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("SmsListenerHuawei", "Successfully")
                } else {
                    Log.d("SmsListenerHuawei", "Failed")
                }
            }
    }

    private fun initObservers() {
        // On success the screen navigates home without first clearing the loader.
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            if (it is VmResponse.Loading) setLoadingState()
            if (it is VmResponse.Success) viewModel.navigateHome()
            if (it is VmResponse.Error) {
                removeLoadingState()

                if (it.error is ZtcException) {
                    // An error whose code equals the code_invalid string is shown inline under the
                    // field, and the error dialog is skipped. Any other error, including a
                    // non-ZtcException, opens the dialog.
                    if (it.error.code == getString(R.string.code_invalid)) {
                        requireView().findViewById<TextView>(R.id.wrongSmsCodeTV).text = it.error.largeMessage
                        requireView().findViewById<TextView>(R.id.wrongSmsCodeTV).visible()
                        return@observe
                    }
                }

                showErrorState(it.error)
            }
        }

        viewModel.timerLiveData.observe(viewLifecycleOwner) {
            // A null value means there is no countdown state yet, so the views are left as they
            // are.
            if (it == null) return@observe

            requireView().findViewById<TextView>(R.id.timeTV).text = it.toTimeString()

            // At zero or below, the resend button replaces the countdown. For example, 0 shows the
            // button, while 30 hides it and shows the timer.
            if (it <= 0) {
                requireView().findViewById<View>(R.id.sendAgainBtn).visible()
                requireView().findViewById<View>(R.id.timerLayout).gone()
            } else {
                requireView().findViewById<View>(R.id.sendAgainBtn).gone()
                requireView().findViewById<View>(R.id.timerLayout).visible()
            }
        }

        viewModel.smsCodeLiveData.observe(viewLifecycleOwner) {
            // Any state other than Loading hides the loader, so Success also clears it.
            if (it is VmResponse.Loading) setLoadingState() else removeLoadingState()

            if (it is VmResponse.Error) {
                showErrorState(it.error)
            }
        }
    }

    private fun setLoadingState() {
        requireView().findViewById<View>(R.id.loaderSmsCode).visibility = View.VISIBLE
    }

    private fun removeLoadingState() {
        requireView().findViewById<View>(R.id.loaderSmsCode).visibility = View.GONE
    }

    private fun showErrorState(error: Throwable?) {
        showErrorDialog(error)
    }

    /**
     * A null context counts as unavailable. The result is logged, and it decides both receiver
     * registration and unregistration.
     */
    fun isGmsAvailable(context: Context?): Boolean {
        val isAvailable = context != null &&
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(
                        context
                    ) == ConnectionResult.SUCCESS

        Log.i("isAvailable", "isGmsAvailable: $isAvailable")
        return isAvailable
    }

    /**
     * This mirrors the Google check against Huawei's ConnectionResult, and it is consulted only
     * after the Google check fails.
     */
    fun isHmsAvailable(context: Context?): Boolean {
        val isAvailable = context != null &&
                HuaweiApiAvailability.getInstance()
                    .isHuaweiMobileServicesAvailable(
                        context
                    ) == com.huawei.hms.api.ConnectionResult.SUCCESS

        Log.i("isAvailable", "isHmsAvailable: $isAvailable")
        return isAvailable
    }
}
