/*
 * Lets the user top up a card, either through a web payment page or from the account's virtual
 * balance. The card's number, holder name and current balance come from the navigation arguments.
 * A request made at the end of onViewCreated returns the payment methods, which rebuild the radio
 * group. Whichever radio is checked sets paymentName and paymentValue, and the recharge button
 * reads them to choose its path. A watcher on the amount field keeps the button, the over-limit
 * warning and the four preset toggles in step with the typed amount; the preset and radio handlers
 * both drive that watcher by rewriting the field's text.
 */
package org.veltelin.mobileclient.card_recharge_balance

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.card.PaymentType
import org.veltelin.mobileclient.core.exceptions.NoInternetConnectionException
import org.veltelin.mobileclient.core.dp
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.isNetworkAvailable
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.showPaymentConfirmationDialog
import org.veltelin.mobileclient.core.showToast
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment

/**
 * The annotation argument names BaseNavFragment as the real superclass, and the class extends the
 * Hilt_ base that sits between them, so Hilt can inject dependencies before the view model is
 * used.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class RechargeCardBalanceFragment : Hilt_RechargeCardBalanceFragment(R.layout.fragment_recharge_card_balance) {

    /**
     * Spendable virtual balance, parsed from the last payment-methods response and checked against
     * the amount before an account top-up.
     */
    private var virtualBalance: Double = 0.0
    override val viewModel: RechargeCardBalanceViewModel by viewModels()
    override val navController: NavController
        get() = findNavController()
    override var needShowBottomBar: Boolean = true
    override var tab: Tab = Tab.EMPTY
    /**
     * The navigation arguments supply the card shown and recharged here: its balance, holder name
     * and card number.
     */
    private val args by navArgs<RechargeCardBalanceFragmentArgs>()
    /**
     * Query parameter name for the web payment link; it stays "method" when the chosen method has
     * no name.
     */
    private var paymentName: String = "method"
    /**
     * Either "account" when the virtual balance radio is checked or the chosen method's value. It
     * is "" until the first methods list arrives.
     */
    private var paymentValue: String = ""
    /**
     * Base address of the web payment page from the server, or "" when the response has none.
     */
    private var paymentUrl: String = ""

    /**
     * Kept as BigDecimal so account top-ups can be added to it exactly.
     */
    private var cardBalance: BigDecimal = BigDecimal(0)

    /**
     * initObservers runs before the request at the end, so every state of the payment-methods call
     * reaches views and listeners that are already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Log screen open event
        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_FILLCARD)
        initObservers()

        cardBalance = args.card.balance
        view.findViewById<TextView>(R.id.cardOwnerFioTV).text = args.card.name.toString()
        view.findViewById<TextView>(R.id.cardNumberTV).text = args.card.cardNum
        // The balance is shown with a comma decimal separator, e.g. 1234.50 becomes "1234,50".
        view.findViewById<TextView>(R.id.amountTV).text =
            cardBalance.toString().replace('.', ',')
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            viewModel.back()
        }
        view.findViewById<TextInputEditText>(R.id.amountET).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val amount = viewModel.convertAmountToInt(
                    view.findViewById<TextInputEditText>(
                        R.id.amountET
                    ).text.toString()
                )
                // When the text does not convert to a number (an emptied field, say), the button is
                // disabled and the preset states are left as they were.
                amount?.let {
                    // The range depends on amount_min, which the virtual balance radio switches
                    // between 1 and 100. With 100, an amount of 99 disables the button, 60000
                    // enables it, and 60001 disables it and also shows the over-limit text.
                    view.findViewById<Button>(R.id.rechargeCardBalanceBTN).isEnabled =
                        viewModel.amount_min <= it && it < 60001

                    view.findViewById<TextView>(R.id.wrongAmountTV).visibility =
                        if (it > 60000) View.VISIBLE else View.GONE

                    // A preset amount typed by hand checks its toggle, and any other amount
                    // unchecks all four, so the toggles always follow the field's contents.
                    view.findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked = it == 500
                    view.findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked = it == 700
                    view.findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked =
                        it == 1000
                    view.findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked =
                        it == 1500
                } ?: run { view.findViewById<Button>(R.id.rechargeCardBalanceBTN).isEnabled = false }
            }
        })
        // The checked state read here is the one this click left. A newly checked preset unchecks
        // the others and writes its amount; clicking it again empties the field.
        view.findViewById<MaterialButton>(R.id.rechargeBalanceSum1).setOnClickListener {
            if (view.findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked) {
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked = false
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked = false
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked = false

                // setText fires the watcher, which validates 500 and re-checks this toggle.
                // setSelection then puts the cursor after the last digit (position 3).
                view.findViewById<TextInputEditText>(R.id.amountET).setText("500")
                view.findViewById<TextInputEditText>(R.id.amountET).setSelection(
                    view.findViewById<TextInputEditText>(
                        R.id.amountET
                    ).text!!.length
                )
            } else {
                view.findViewById<TextInputEditText>(R.id.amountET).setText("")
                view.findViewById<Button>(R.id.rechargeCardBalanceBTN).isEnabled = false
            }
        }

        // Same logic as the 500 preset, for 700.
        view.findViewById<MaterialButton>(R.id.rechargeBalanceSum2).setOnClickListener {
            if (view.findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked) {
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked = false
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked = false
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked = false

                view.findViewById<TextInputEditText>(R.id.amountET).setText("700")
                view.findViewById<TextInputEditText>(R.id.amountET).setSelection(
                    view.findViewById<TextInputEditText>(
                        R.id.amountET
                    ).text!!.length
                )
            } else {
                view.findViewById<TextInputEditText>(R.id.amountET).setText("")
                view.findViewById<Button>(R.id.rechargeCardBalanceBTN).isEnabled = false
            }
        }

        // Same logic as the 500 preset, for 1000.
        view.findViewById<MaterialButton>(R.id.rechargeBalanceSum3).setOnClickListener {
            if (view.findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked) {
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked = false
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked = false
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked = false

                view.findViewById<TextInputEditText>(R.id.amountET).setText("1000")
                view.findViewById<TextInputEditText>(R.id.amountET).setSelection(
                    view.findViewById<TextInputEditText>(
                        R.id.amountET
                    ).text!!.length
                )
            } else {
                view.findViewById<TextInputEditText>(R.id.amountET).setText("")
                view.findViewById<Button>(R.id.rechargeCardBalanceBTN).isEnabled = false
            }
        }

        // Same logic as the 500 preset, for 1500.
        view.findViewById<MaterialButton>(R.id.rechargeBalanceSum4).setOnClickListener {
            if (view.findViewById<MaterialButton>(R.id.rechargeBalanceSum4).isChecked) {
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum1).isChecked = false
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum2).isChecked = false
                view.findViewById<MaterialButton>(R.id.rechargeBalanceSum3).isChecked = false

                view.findViewById<TextInputEditText>(R.id.amountET).setText("1500")
                view.findViewById<TextInputEditText>(R.id.amountET).setSelection(
                    view.findViewById<TextInputEditText>(
                        R.id.amountET
                    ).text!!.length
                )
            } else {
                view.findViewById<TextInputEditText>(R.id.amountET).setText("")
                view.findViewById<Button>(R.id.rechargeCardBalanceBTN).isEnabled = false
            }
        }

        view.findViewById<Button>(R.id.rechargeCardBalanceBTN).setOnClickListener {
            // Without a network connection nothing is sent, and only the no-internet dialog
            // appears.
            if (isNetworkAvailable(requireContext())) {
                val amountInt = viewModel.convertAmountToInt(
                    view
                        .findViewById<TextInputEditText>(R.id.amountET).text.toString()
                )
                // "account" means the virtual balance radio is checked, so the card is paid from
                // the balance inside the app instead of the web page.
                if (paymentValue == "account") {
                    // For example, with credits of "250.50" (250.5), an amount of 300 shows the
                    // insufficient-funds dialog, while 250 goes on to confirmation.
                    if (amountInt!!.toDouble() > virtualBalance) {
                        showErrorDialog(
                            getString(org.veltelin.mobileclient.networking.R.string.insufficientFunds),
                            getString(org.veltelin.mobileclient.networking.R.string.insufficientFundsToReplenishTheCard)
                        )
                    } else {
                        val cardNumber = args.card.cardNum
                        val dialogMessage =
                            "Сумма\n$amountInt ₽\n\nНомер карты\n$cardNumber"
                        // rechargeWithAccount runs only once the user confirms the dialog. Its
                        // progress and result come back through refillCardWithAccountLiveData.
                        showPaymentConfirmationDialog(dialogMessage) {
                            try {
                                viewModel.rechargeWithAccount(amountInt!!, args.card.cardNum!!)
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // When the field does not convert to a number, the tap does nothing.
                    amountInt?.let {
                        val cardNumber: String? = args.card.cardNum
                        // This builds the query from the selected method. For example, paymentName
                        // "method", paymentValue "card" and 700 give
                        // "<url>?method=card&sum=700&card=<cardNum>". paymentUrl itself stays as the
                        // server gave it, so each tap builds its own query.
                        val paymentLink = "$paymentUrl?${paymentName}" +
                                "=$paymentValue&sum=$amountInt&" +
                                "card=$cardNumber"
                        viewModel.toPaymentPage(paymentLink)
                    }
                }
            } else {
                showErrorDialog(
                    NoInternetConnectionException(
                        getString(org.veltelin.mobileclient.networking.R.string.noInternetTitle),
                        getString(org.veltelin.mobileclient.networking.R.string.noInternetMessage)
                    )
                )
            }
        }

        // Its Loading, Success and Error states are handled in initObservers, and Success rebuilds
        // the radio group.
        viewModel.getPaymentMethods()
    }

    private fun initObservers() {
        // Answers to every payment-methods request go through here: the first one, and the reload
        // after each account top-up.
        viewModel.paymentMethodsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is VmResponse.Loading -> setLoadingState()
                is VmResponse.Success -> {
                    removeLoadingState()
                    // The URL is stored before the radios are rebuilt, so a link built after any
                    // selection uses the latest base address.
                    paymentUrl = it.success?.rechargeEntity?.url ?: ""

                    it.success?.rechargeEntity?.paymentMethods?.let { list ->
                        adjustPaymentMethods(list, it.success?.balance)
                    }
                }
                is VmResponse.Error -> {
                    removeLoadingState()
                    setErrorState(it.error)
                }
            }
        }

        viewModel.refillCardWithAccountLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is VmResponse.Loading -> setLoadingState()
                is VmResponse.Success -> {
                    // The top-up amount is added to the local balance. For example, 100.50 plus
                    // 500 is shown as "600,50". This branch does not hide the loader; the reload
                    // below hides it when its own Success or Error arrives.
                    cardBalance += it.success!!.toBigDecimal()
                    requireView().findViewById<TextView>(R.id.amountTV).text =
                        cardBalance.toString().replace('.', ',')
                    // The reload refreshes virtualBalance and the balance label. paymentValue is
                    // still "account", so the rebuild keeps the virtual balance radio checked.
                    viewModel.getPaymentMethods()
                    showToast(getString(R.string.cardToppedUpSuccessfully))
                }
                is VmResponse.Error -> {
                    removeLoadingState()
                    setErrorState(it.error)
                }
            }
        }
    }

    /**
     * Rebuilds the radio group from one response: a button for the first method, then a virtual
     * balance button. It then restores the previous choice or falls back to the first method, and
     * checking a radio fires its listener, which writes paymentName and paymentValue.
     */
    private fun adjustPaymentMethods(list: ArrayList<PaymentType>, balance: Balance?) {
        // Clearing first keeps repeated responses from stacking duplicate radios.
        requireView().findViewById<RadioGroup>(R.id.radioGroup).removeAllViews()

        // Only the first payment method gets a button; the virtual balance option follows it
        var isFirstMethod = true

        for (method in list) {
            if (isFirstMethod) {
                requireView().findViewById<RadioGroup>(R.id.radioGroup).addView(RadioButton(requireContext()).apply {
                    layoutParams = RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 10.dp, 0, 0)
                    }
                    buttonTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPurpleHeart
                        )
                    )
                    // The title is lowercased and then its first letter capitalised, e.g. "BANK
                    // CARD" becomes "Bank card".
                    text = method.title?.lowercase()
                        ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                    setOnCheckedChangeListener { _, isChecked: Boolean ->
                        if (isChecked) {
                            // Only a newly checked radio updates the selection. Unchecking happens
                            // when another radio takes over, and that radio writes its own values.
                            paymentName = method.name ?: "method"
                            paymentValue = method.paymentValue ?: ""
                        }
                    }
                })
                isFirstMethod = false
            }
        }

        requireView().findViewById<RadioGroup>(R.id.radioGroup).addView(RadioButton(requireContext()).apply {
            layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 10.dp, 0, 0)
            }
            buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPurpleHeart))
            // The credits string is parsed as a number, e.g. "250.50" gives 250.5.
            virtualBalance = balance?.credits!!.toDouble()
            // The label is "<virtual balance text> <credits with a comma> <currency symbol>", and
            // only the amount part is coloured.
            text = "${getString(R.string.virtualBalanceSemicolon)} ${(balance.credits?.replace(
                '.',
                ','
            )!!)} ${getString(R.string.currencySymbol)}".let { spannableCtx ->
                val start: Int =
                    spannableCtx.indexOf(balance.credits?.replace('.', ',')!!)
                // With credits "250.50", the span covers the first occurrence of "250,50" in the
                // label, from start to start + 6.
                val end: Int = start + balance.credits?.replace('.', ',')!!.length

                SpannableString(spannableCtx).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireContext(), R.color.colorRegentGray)
                        ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (isChecked) {
                    paymentValue = "account"
                    // Paying from the account accepts amounts from 1; any other method requires at
                    // least 100.
                    viewModel.amount_min = 1
                }else{
                    viewModel.amount_min = 100
                }

                // Setting the field to its own text fires the watcher again, so the button is
                // re-checked against the new minimum. For example, 50 becomes valid on the account
                // radio and invalid off it. setSelection then puts the cursor back at the end,
                // since setText resets it.
                requireView().findViewById<TextInputEditText>(R.id.amountET).setText(
                    requireView().findViewById<TextInputEditText>(
                        R.id.amountET
                    ).text
                )
                requireView().findViewById<TextInputEditText>(R.id.amountET).setSelection(
                    requireView().findViewById<TextInputEditText>(
                        R.id.amountET
                    ).text!!.length
                )
            }
            // The radio is selectable only when credits are above zero. "0.00" or missing credits
            // leave it disabled.
            isEnabled = (balance!!.credits?.toFloat() ?: 0F) > 0F
        })

        // After a reload that follows an account top-up, the last child (the virtual balance
        // radio) is checked again, and the method fallback below is skipped.
        if(paymentValue == "account"){
            (requireView().findViewById<RadioGroup>(R.id.radioGroup).getChildAt(
                requireView().findViewById<RadioGroup>(R.id.radioGroup).childCount-1
            ) as RadioButton).isChecked = true

            return
        }

        // On the first load paymentValue is "". When it matches no method, the first method's
        // value is used.
        val paymentValues: MutableList<String?> = mutableListOf()
        list.forEach { paymentValues.add(it.paymentValue) }
        if (!paymentValues.contains(paymentValue)) paymentValue =
            list[0].paymentValue ?: ""

        // The new radios all start unchecked, so checking the matching one fires its listener and
        // fills paymentName and paymentValue from that method.
        list.forEachIndexed { index, paymentType ->
            if (paymentType.paymentValue == paymentValue) {
                (requireView().findViewById<RadioGroup>(R.id.radioGroup).getChildAt(index) as RadioButton).isChecked =
                    true

                return
            }
        }
    }

    /**
     * The loader stays visible until a Success or Error handler hides it.
     */
    private fun setLoadingState() {
        requireView().findViewById<View>(R.id.rechargeLoader).visible()
    }

    private fun removeLoadingState() {
        requireView().findViewById<View>(R.id.rechargeLoader).gone()
    }

    /**
     * Errors from both requests are shown in the shared error dialog.
     */
    private fun setErrorState(error: Throwable?) {
        showErrorDialog(error)
    }
}
