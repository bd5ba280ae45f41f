/*
 * Shows a screen for topping up the account passed in navigation arguments: the user types an
 * amount or taps one of four preset buttons, and the recharge button builds a payment URL and
 * hands it to the view model. A TextWatcher keeps the amount text and the presets in step. It
 * enables the recharge button only for amounts from 100 to 60000 and checks the preset that
 * matches the typed value. The URL parts arrive later from viewModel.getPaymentMethods through
 * paymentMethodsLiveData and are kept in three fields that the recharge click reads. onViewCreated
 * attaches the observer before it starts that request.
 */
package org.veltelin.mobileclient.recharge_account_balance

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.exceptions.NoInternetConnectionException
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.isNetworkAvailable
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.home_screen.R
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class RechargeAccountBalanceFragment :
    Hilt_RechargeAccountBalanceFragment(R.layout.fragment_recharge_account_balance) {

    override val viewModel: RechargeAccountBalanceViewModel by viewModels()
    override val navController: NavController
        get() = findNavController()
    private val args: RechargeAccountBalanceFragmentArgs by navArgs()

    override var needShowBottomBar: Boolean = true
    override var tab: Tab = Tab.EMPTY

    /**
     * These three are set only by a Success response in initObservers. Until then they stay empty,
     * and a recharge click builds its query from empty parts.
     */
    private var paymentName: String = ""
    private var paymentValue: String = ""
    private var paymentUrl: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_FILLBALANCE)

        val accountNumberTV: TextView = requireView().findViewById(R.id.accountNumberTV)
        // The same account number is sent again as the card parameter of the payment URL.
        accountNumberTV.text = args.balance.accountNumber

        initObservers()


        val toolbar : MaterialToolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { viewModel.back() }

        val amountTextInput : TextInputEditText = requireView().findViewById(R.id.amountET)


        // This runs after every edit, including the setText calls made by the preset handlers
        // below, so the presets and the button state follow the text whatever changed it.
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val amount = viewModel.convertAmountToInt(requireView().findViewById<TextInputEditText>(R.id.amountET).text.toString())
                // If conversion yields null, the button, the warning and the presets all keep
                // their previous state.
                if (amount != null) {
                    // The accepted range is 100 to 60000 inclusive. For example, 99 and 60001 both
                    // disable the button, but only 60001 shows wrongAmountTV, so a value that is
                    // too small is refused without a warning.
                    requireView().findViewById<MaterialButton>(R.id.rechargeAccountBalanceBTN).isEnabled = amount >= 100 && amount < 60001
                    requireView().findViewById<TextView>(R.id.wrongAmountTV).visibility = if (amount >60000) View.VISIBLE else View.GONE
                    // A preset is checked only on an exact match, so typing 500 checks the first
                    // preset and 501 unchecks it.
                    requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked = amount == 500
                    requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked = amount == 700
                    requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked = amount == 1000
                    requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked = amount == 1500
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }.also { amountTextInput.addTextChangedListener(it) }

        // The four preset handlers differ only in their value and in which buttons they clear.
        // When the tapped preset ends up checked, the other three are unchecked and its value is
        // written to the field. That write fires the watcher, which enables the recharge button,
        // since 500, 700, 1000 and 1500 all lie within 100 to 60000.
        requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum1).setOnClickListener {
            val digit = 500
            if (requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked) {
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked = false

                requireView().findViewById<TextInputEditText>(R.id.amountET).setText("$digit")
                // Puts the cursor after the inserted digits so that further typing appends to
                // them.
                requireView().findViewById<TextInputEditText>(R.id.amountET).setSelection(requireView().findViewById<TextInputEditText>(R.id.amountET).text!!.length)
                viewModel.yandexEvent(" up$digit")
            } else {
                // Unchecking clears the field. The button is disabled here directly because the
                // watcher changes nothing when the cleared text converts to null.
                requireView().findViewById<TextInputEditText>(R.id.amountET).setText("")
                requireView().findViewById<MaterialButton>(R.id.rechargeAccountBalanceBTN).isEnabled = false
            }
        }

        requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum2).setOnClickListener {
            val digit = 700
            if (requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked) {
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked = false
                requireView().findViewById<TextInputEditText>(R.id.amountET).setText("$digit")
                requireView().findViewById<TextInputEditText>(R.id.amountET).setSelection(requireView().findViewById<TextInputEditText>(R.id.amountET).text!!.length)
                viewModel.yandexEvent(" up$digit")
            } else {
                requireView().findViewById<TextInputEditText>(R.id.amountET).setText("")
                requireView().findViewById<MaterialButton>(R.id.rechargeAccountBalanceBTN).isEnabled = false
            }
        }

        requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum3).setOnClickListener {
            val digit = 1000
            if (requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked) {
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked = false
                requireView().findViewById<TextInputEditText>(R.id.amountET).setText("$digit")
                requireView().findViewById<TextInputEditText>(R.id.amountET).setSelection(requireView().findViewById<TextInputEditText>(R.id.amountET).text!!.length)
                viewModel.yandexEvent(" up$digit")
            } else {
                requireView().findViewById<TextInputEditText>(R.id.amountET).setText("")
                requireView().findViewById<MaterialButton>(R.id.rechargeAccountBalanceBTN).isEnabled = false
            }
        }

        requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum4).setOnClickListener {
            val digit = 1500
            if (requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked) {
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked = false
                requireView().findViewById<TextInputEditText>(R.id.amountET).setText("$digit")
                requireView().findViewById<TextInputEditText>(R.id.amountET).setSelection(requireView().findViewById<TextInputEditText>(R.id.amountET).text!!.length)
                viewModel.yandexEvent(" up$digit")
            } else {
                requireView().findViewById<TextInputEditText>(R.id.amountET).setText("")
                requireView().findViewById<MaterialButton>(R.id.rechargeAccountBalanceBTN).isEnabled = false
            }
        }



        val rechargeButton : MaterialButton = requireView().findViewById(R.id.rechargeAccountBalanceBTN)
        rechargeButton.setOnClickListener {
            // Without a network, only the no-internet dialog is shown: the amount is not parsed
            // and no navigation happens.
            if (isNetworkAvailable(requireContext())) {
                val amount = viewModel.convertAmountToInt(requireView().findViewById<TextInputEditText>(R.id.amountET).text.toString())
                viewModel.yandexEvent("transition to the site amount = ${requireView().findViewById<TextInputEditText>(R.id.amountET).text}")
                // A null amount sends nothing.
                amount?.let {
                    // Payment page address with the query parameters for this recharge
                    val url = "$paymentUrl?$paymentName=$paymentValue&sum=$it&card=${args.balance.accountNumber}"

                    // For example, an amount of 700 on account 123 gives
                    // paymentUrl?paymentName=paymentValue&sum=700&card=123, with the stored field
                    // values put in place of the names.
                    viewModel.toPaymentPage(url = url)
                }

            } else {
                val title = getString(org.veltelin.mobileclient.networking.R.string.noInternetTitle)
                val message = getString(org.veltelin.mobileclient.networking.R.string.noInternetMessage)
                showErrorDialog(NoInternetConnectionException(title, message))
            }

        }

        // This call comes after initObservers, so the Loading, Success and Error responses it
        // produces reach the observer.
        viewModel.getPaymentMethods()
    }

    /**
     * Maps each VmResponse to the screen: Loading shows the loader, Success hides it and stores
     * the URL parts, and Error hides it and shows an error dialog.
     */
    private fun initObservers() {
        viewModel.paymentMethodsLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is VmResponse.Loading -> {
                    setLoadingState()
                }
                is VmResponse.Success<*> -> {
                    removeLoadingState()
                    // A null entity or URL leaves paymentUrl empty instead of failing. The first
                    // payment method goes into the query.
                    val entity = response.success
                    paymentUrl = entity?.url.orEmpty()
                    // A null or empty method list leaves paymentName and paymentValue at whatever
                    // they held before.
                    entity?.paymentMethods?.firstOrNull()?.let {
                        paymentName = it.name.orEmpty()
                        paymentValue = it.paymentValue.orEmpty()
                    }
                }
                is VmResponse.Error -> {
                    removeLoadingState()
                    setErrorState(response.error)
                }
            }
        }

    }

    private fun setLoadingState() {
        requireView().findViewById<View>(R.id.rechargeAccountBalanceLoader).visibility = View.VISIBLE
    }

    private fun removeLoadingState() {
        requireView().findViewById<View>(R.id.rechargeAccountBalanceLoader).visibility = View.GONE
    }

    private fun setErrorState(error: Throwable?) {
        showErrorDialog(error)
    }
}
