/*
 * Runs the sign-in step where the user asks for a phone call and the login code is taken from the
 * last digits of the calling number. Once the read-call permissions are granted, it registers a
 * phone-state receiver and a private key receiver. When the key receiver gets its broadcast, it
 * cuts the code, unregisters both receivers and passes phone and code to the view model's login.
 * The view model's live data drive the screen: login results, call-code requests and a countdown
 * that locks the call and SMS buttons. The receiversRegistered flag keeps registration paired
 * across onViewCreated, onResume, the permission result and onDestroyView.
 */
package org.veltelin.mobileclient.sign_in.call_code_input

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.core.BuildConfig
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.exceptions.ZtcException
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.getNotGrantedPermissions
import org.veltelin.mobileclient.core.READ_CALL_PERMISSIONS
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.showGetReadCallPermissionDialog
import org.veltelin.mobileclient.core.showReadCallPermissionDialog
import org.veltelin.mobileclient.core.toTimeString
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.navigation.BaseNavFragment
import org.veltelin.mobileclient.sign_in.PhoneStateReceiver
import org.veltelin.mobileclient.sign_in.R

/**
 * Screen for signing in by incoming call; every UI action is forwarded to CallCodeInputViewModel,
 * and the fragment itself only owns the receivers and view toggling.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class CallCodeInputFragment : Hilt_CallCodeInputFragment(R.layout.fragment_call_code_input) {

    private val args: CallCodeInputFragmentArgs by navArgs()
    private val phone by lazy {
        args.phone
    }
    /**
     * If every requested permission is granted, receivers are registered and the call button
     * replaces the permission button; any denial does the reverse. An empty result map also counts
     * as granted, since all on an empty collection is true.
     */
    val permissionReadCallLogResult = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            registerReceivers()
            requireView().findViewById<View>(R.id.requestCallBtn).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.getPermissionBtn).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.requestCallBtn).visibility = View.GONE
            requireView().findViewById<View>(R.id.getPermissionBtn).visibility = View.VISIBLE
        }
    }

    override val viewModel: CallCodeInputViewModel by viewModels()

    override var needShowBottomBar: Boolean = false
    override val navController: NavController
        get() = findNavController()

    private val phoneStateReceiver = PhoneStateReceiver()
    /**
     * Number of trailing characters of the caller's number used as the code, e.g. a caller
     * "+79991234567" gives "4567".
     */
    val digits = 4
    var callCode: String? = null
    private var receiversRegistered = false
    /**
     * Reacts only to broadcasts with action PhoneStateReceiver.KEY_RECEIVER and unregisters itself
     * on the first one, so each registration yields at most one login attempt until the next
     * onResume or permission grant registers again.
     */
    private var keyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            callCode = intent.extras?.getString(PhoneStateReceiver.PHONE_NUMBER)?.takeLast(digits)
            unregisterReceivers()
            // The login id is the country code joined directly to the number, e.g. code "7" and
            // number "9991234567" give "79991234567".
            viewModel.login(phone.code + phone.number, callCode.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the "#number_phone" placeholder in the layout text; a code "7" gives "+7-"
        // followed by the masked number, while a blank code leaves just "+" before it.
        requireView().findViewById<TextView>(R.id.authCallDescriptionTV).text =
            requireView().findViewById<TextView>(R.id.authCallDescriptionTV).text.toString()
                .replace(
                    "#number_phone",
                    "+${phone.code}${if (phone.code.isBlank()) "" else "-"}${phone.numberWithMask}"
                )

        initObservers()

        // One tap both requests the call and calls call_authentication, in that order.
        requireView().findViewById<View>(R.id.requestCallBtn).setOnClickListener {
            viewModel.requestCodeByCall(phone)
            viewModel.call_authentication("callupnew")
        }

        requireView().findViewById<View>(R.id.authSmsBtn).setOnClickListener {
            viewModel.toSmsCodeInputScreen(phone)
        }

        requireView().findViewById<Toolbar>(R.id.callCodeToolbar).setOnMenuItemClickListener {
            if (it.itemId == R.id.helpMenuItem) {
                viewModel.goToFAQ()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
        requireView().findViewById<Toolbar>(R.id.callCodeToolbar).setNavigationOnClickListener { viewModel.back() }

        // Sets which of the call and permission buttons is visible and registers receivers if
        // permissions are already held.
        checkReadCallLogPermission()

        requireView().findViewById<View>(R.id.getPermissionBtn).setOnClickListener {
            showGetReadCallPermissionDialog {
                try {
                    requestPermissions()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        view.findViewById<TextView>(R.id.versionValueTV).text = BuildConfig.APP_VERSION_NAME
        view.findViewById<TextView>(R.id.versionDateTV).text = BuildConfig.APP_BUILD_DATE
        // The field is disabled and unfocused so it cannot be typed into; the code reaches login
        // through keyReceiver instead.
        requireView().findViewById<EditText>(R.id.callCodeField).isEnabled = false
        requireView().findViewById<EditText>(R.id.callCodeField).clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // Re-emit the current timer value to the observers
        viewModel.timerLiveData.value = viewModel.timerLiveData.value
        // Checked again on each resume because the user may have granted the permissions from
        // system settings while away.
        checkReadCallLogPermission()
    }

    private fun initObservers() {

        // Loading shows the loader and Success navigates home. An Error whose ZtcException code
        // matches the code_invalid string is shown inline under the field; any other error opens a
        // dialog.
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            if (it is VmResponse.Loading) {
                setLoadingState()
            }
            if (it is VmResponse.Success) {
                viewModel.navigateHome()
            }
            if (it is VmResponse.Error) {
                removeLoadingState()
                if (it.error is ZtcException && it.error.code == getString(R.string.code_invalid)) {
                    requireView().findViewById<TextView>(R.id.wrongCallCodeTV).text = it.error.largeMessage
                    requireView().findViewById<TextView>(R.id.wrongCallCodeTV).visible()
                } else setErrorState(it.error)
            }
        }

        // Only Loading shows the loader; every other state hides it, and an Error also opens a
        // dialog.
        viewModel.callCodeLiveData.observe(viewLifecycleOwner) {
            if (it is VmResponse.Loading) {
                setLoadingState()
            } else {
                removeLoadingState()
            }

            if (it is VmResponse.Success) {
                removeLoadingState()
            }

            if (it is VmResponse.Error) {
                setErrorState(it.error)
            }
        }

        // At zero or below, the call and SMS buttons are enabled and the countdown is hidden; any
        // positive value disables both buttons and shows the remaining time.
        viewModel.timerLiveData.observe(viewLifecycleOwner) { timeValue ->
            if (timeValue == null) return@observe
            requireView().findViewById<TextView>(R.id.timeBeforeRequestCallCodeTV).text = timeValue.toTimeString()
            if (timeValue <= 0L) {
                requireView().findViewById<View>(R.id.requestCallBtn).isEnabled = true
                requireView().findViewById<View>(R.id.timerRequestCallCodeLayout).gone()
                requireView().findViewById<View>(R.id.authSmsBtn).isEnabled = true
            } else {
                requireView().findViewById<View>(R.id.requestCallBtn).isEnabled = false
                requireView().findViewById<View>(R.id.timerRequestCallCodeLayout).visible()
                requireView().findViewById<View>(R.id.authSmsBtn).isEnabled = false
            }

        }

    }

    /**
     * Called from the permission dialog; it launches the system request for only the permissions
     * still missing, or acts as granted at once when none are missing.
     */
    internal fun requestPermissions() {
        if (getNotGrantedPermissions(requireContext(), READ_CALL_PERMISSIONS).isEmpty()) {
            registerReceivers()
            requireView().findViewById<View>(R.id.requestCallBtn).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.getPermissionBtn).visibility = View.GONE
        } else {
            permissionReadCallLogResult.launch(getNotGrantedPermissions(requireContext(), READ_CALL_PERMISSIONS))
        }
    }

    private fun checkReadCallLogPermission() {
        if (getNotGrantedPermissions(requireContext(), READ_CALL_PERMISSIONS).isEmpty()) {
            registerReceivers()
            requireView().findViewById<View>(R.id.requestCallBtn).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.getPermissionBtn).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.requestCallBtn).visibility = View.GONE
            requireView().findViewById<View>(R.id.getPermissionBtn).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Receivers are dropped before super so requireContext is still available and none outlive
        // the view.
        unregisterReceivers()
        super.onDestroyView()
    }

    private fun unregisterReceivers() {
        // The flag is cleared before unregistering, so a second call, such as onDestroyView after
        // keyReceiver already fired, does nothing.
        if (!receiversRegistered) return
        receiversRegistered = false
        requireContext().unregisterReceiver(keyReceiver)
        requireContext().unregisterReceiver(phoneStateReceiver)
        PhoneStateReceiver.stopListening(requireContext())
    }

    /**
     * Both onViewCreated and onResume ask for this, so it registers only when not yet registered.
     */
    private fun registerReceivers() {
        if (receiversRegistered) return
        receiversRegistered = true
        val intentFilter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        requireContext().registerReceiver(phoneStateReceiver, intentFilter)
        // RECEIVER_NOT_EXPORTED limits the key receiver to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            requireContext(),
            keyReceiver,
            IntentFilter(PhoneStateReceiver.KEY_RECEIVER),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Opens this app's system settings page so the user can grant the permissions there; failure
     * to start it is only logged.
     */
    private fun showDialog() {
        showReadCallPermissionDialog {
            try {
                val myAppSettings = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity?.applicationContext?.packageName)
                )
                startActivity(myAppSettings)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setLoadingState() {
        requireView().findViewById<View>(R.id.callCodeInputLoader).visibility = View.VISIBLE
    }

    private fun removeLoadingState() {
        requireView().findViewById<View>(R.id.callCodeInputLoader).visibility = View.GONE
    }

    /**
     * Every non-inline error goes through the shared error dialog.
     */
    private fun setErrorState(error: Throwable?) {
        showErrorDialog(error)
    }
}
