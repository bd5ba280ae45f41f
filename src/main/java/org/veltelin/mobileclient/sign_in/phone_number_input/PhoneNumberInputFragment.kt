/*
 * Runs the sign-in screen where the user picks a country and types a phone number, keeping the
 * chosen country and the typed digits in the view model's countryBuffer. onViewCreated wires the
 * click, menu, focus and fragment-result listeners, and each time a country is set initCountry
 * rebuilds the input mask through setMaskedEditTextListener. That text watcher writes the raw and
 * masked number back into countryBuffer and enables Next from phoneIsValid. The view model's
 * smsCodeLiveData drives the loader, navigation on success and the error dialog.
 */
package org.veltelin.mobileclient.sign_in.phone_number_input

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController

import dagger.hilt.android.AndroidEntryPoint

import org.veltelin.mobileclient.core.BuildConfig
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.getStringLength
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.hideKeyboard
import org.veltelin.mobileclient.core.model.CountriesList
import org.veltelin.mobileclient.core.model.Phone
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment
import org.veltelin.mobileclient.sign_in.R

import ru.tinkoff.decoro.MaskDescriptor
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.DescriptorFormatWatcher

/**
 * Hilt_PhoneNumberInputFragment is the Hilt-generated superclass extending BaseNavFragment, and
 * the constructor argument names the layout to inflate.
 */
@AndroidEntryPoint(BaseNavFragment::class)
internal class PhoneNumberInputFragment : Hilt_PhoneNumberInputFragment(R.layout.fragment_sign_in) {

    /**
     * Kept so the next call to setMaskedEditTextListener can detach the previous country's mask
     * before installing a new one; textChangeWatcher is kept for the same reason.
     */
    private var watcher: DescriptorFormatWatcher? = null
    private var textChangeWatcher: TextWatcher? = null
    override var needShowBottomBar = false

    override val navController: NavController
        get() = findNavController()

    override val viewModel: PhoneNumberInputViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_CELLPHONE)
        requireView().findViewById<TextView>(R.id.consentOfferTV).movementMethod = LinkMovementMethod.getInstance()
        initObservers()
        context?.let {
            // The view model outlives the view, so a country chosen earlier survives view
            // recreation; only a first visit falls back to CountriesList.getRussia.
            if (viewModel.countryBuffer == null)
                viewModel.countryBuffer = CountriesList.getRussia(it)

            initCountry()
        }

        // Receives the country picked on the selection screen; Next stays disabled until an edit
        // re-runs the validity check, and a null parcelable leaves the mask and flag unchanged.
        parentFragmentManager.setFragmentResultListener(COUNTRY_REQUEST_KEY, this) { _, bundle ->
            requireView().findViewById<View>(R.id.nextBtn).isEnabled = false

            viewModel.countryBuffer = bundle.getParcelable(COUNTRY_BUNDLE_KEY)

            initCountry()
        }

        requireView().findViewById<View>(R.id.countryFlagIV).setOnClickListener {
            LoggerManager.logUserActionEvent(ZtcEventKey.BTN_COUNTRY)
            viewModel.navigateToCountrySelection()
        }

        requireView().findViewById<View>(R.id.nextBtn).setOnClickListener {
            view.hideKeyboard()
            viewModel.navigateToCallRequestCodeInput()
        }

        view.findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.helpMenuItem -> {
                    viewModel.goToFAQ()
                    return@setOnMenuItemClickListener true
                }
                else -> {}
            }
            return@setOnMenuItemClickListener false
        }

        // Shows the country code in black only when the field is both focused and non-empty, the
        // same color rule the text watcher applies after each edit.
        view.findViewById<EditText>(R.id.phoneET).setOnFocusChangeListener { _, isFocus ->
            requireView().findViewById<View>(R.id.phoneInputContainer).setBackgroundResource(if (isFocus) R.drawable.input_field_background_active else R.drawable.input_field_background)
            requireView().findViewById<TextView>(R.id.countryCodeTV).setTextColor(ContextCompat.getColor(requireContext(), if (requireView().findViewById<EditText>(R.id.phoneET).text.isNotEmpty() && isFocus) R.color.colorBlack else R.color.colorRegentGray))
        }

        view.findViewById<TextView>(R.id.versionValueTV).text = BuildConfig.APP_VERSION_NAME
        view.findViewById<TextView>(R.id.versionDateTV).text = BuildConfig.APP_BUILD_DATE
    }


    private fun initCountry() {
        // Does nothing while no country is set; a country without an icon clears the flag image.
        viewModel.countryBuffer?.let { country ->
            setMaskedEditTextListener(country.phone)

            requireView().findViewById<ImageView>(R.id.countryFlagIV).setImageDrawable(viewModel.countryBuffer?.icon?.let {
                BitmapDrawable(
                    resources,
                    it
                )
            })
        }

    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner so updates stop with the view; every response other than
        // Loading hides the loader.
        viewModel.smsCodeLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response is VmResponse.Loading)
                setLoadingState()
            else
                removeLoadingState()

            if (response is VmResponse.Success) {
                viewModel.navigateToCallRequestCodeInput()
            }

            if (response is VmResponse.Error) {
                setErrorState(response.error)
            }
        })
    }

    companion object {
        const val COUNTRY_REQUEST_KEY: String = "COUNTRY_REQUEST_KEY"
        const val COUNTRY_BUNDLE_KEY: String = "COUNTRY_BUNDLE_KEY"
    }

    private fun setMaskedEditTextListener(phone: Phone) {
        val phoneET = requireView().findViewById<EditText>(R.id.phoneET)
        val countryCodeTV = requireView().findViewById<TextView>(R.id.countryCodeTV)
        // Removing both old watchers first keeps a country change from stacking two masks and two
        // listeners on the same field.
        watcher?.let { phoneET.removeTextChangedListener(it) }
        textChangeWatcher?.let { phoneET.removeTextChangedListener(it) }

        // The mask rejects input once every slot is filled, adds no slots past its end and hides
        // its hard-coded leading characters in the field.
        val descriptor =
            MaskDescriptor.ofRawMask(phone.mask).setForbidInputWhenFilled(true).setTerminated(true)
                .setHideHardcodedHead(true)
        watcher =
            DescriptorFormatWatcher(UnderscoreDigitSlotsParser(), descriptor).also { it.installOn(phoneET) }

        val number = phone.number
        // Only the mask watcher is attached at this point, so restoring the stored number does not
        // touch the buffer or the Next button.
        phoneET.setText(number)
        // Country code is followed by a space while the number is empty, otherwise by a dash
        countryCodeTV.text =
            "+${phone.code}${if (phone.code.isBlank()) "" else if (phoneET.text.isEmpty()) " " else "-"}"
        // After every edit it rebuilds the code label (code 7 gives "+7 " for an empty field and
        // "+7-" otherwise, a blank code gives "+"), recolors it and copies the number into
        // countryBuffer.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                countryCodeTV.text =
                    "+${phone.code}${if (phone.code.isBlank()) "" else if (phoneET.text.isEmpty()) " " else "-"}"
                countryCodeTV.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (s.toString().isNotEmpty() && phoneET.hasFocus()) R.color.colorBlack else R.color.colorRegentGray
                    )
                )

                // Raw digits without the country code and separators
                viewModel.countryBuffer?.phone?.number = watcher?.mask?.toUnformattedString()
                    ?.replace("+" + phone.code, "")?.replace("-", "") ?: ""
                // For the raw value above, an unformatted "+7999-1234567" with code 7 loses "+7"
                // and every dash, leaving "9991234567"; numberWithMask instead keeps the mask's
                // formatted text.
                viewModel.countryBuffer?.phone?.numberWithMask =
                    watcher?.mask.toString()

                // Re-evaluated on each edit, so Next follows the current digits.
                requireView().findViewById<View>(R.id.nextBtn).isEnabled = viewModel.phoneIsValid()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        phoneET.addTextChangedListener(textWatcher)
        textChangeWatcher = textWatcher
    }

    private fun showRemainingCharacter(phone: Phone) {
        // Digits left to type: with numberMaxLength 10 and 7 characters counted, i is 3, labelled
        // with the few-digit text; at 0 the counter layout is hidden.
        val i = phone.numberMaxLength - (watcher?.getStringLength() ?: 0)
        val remainingTitleTV = requireView().findViewById<TextView>(R.id.remainingTitleTV)
        val leftNumbersLayout = requireView().findViewById<LinearLayout>(R.id.leftNumbersLayout)
        remainingTitleTV.text =
            getString(if (i == 1) R.string.remainingTitleOne else R.string.remainingTitleMany)
        requireView().findViewById<TextView>(R.id.leftNumbersValueTV).text = i.toString()
        requireView().findViewById<TextView>(R.id.leftNumbersHintTV).text = getName(i)
        // The visibility change is posted to the UI thread's queue, so it runs after the texts
        // above are set.
        remainingTitleTV.post {
            if (i == 0) leftNumbersLayout?.gone()
            else leftNumbersLayout?.visible()
        }
    }

    private fun getName(digit: Int): String {
        // Picks a plural word form by value: 1 gives the one-digit text, 2 to 4 the few-digit
        // text, and any other value, including 0 and 5, the many-digit text.
        return when (digit) {
            1 -> getString(R.string.oneDigitText)
            2, 3, 4 -> getString(R.string.fewDigitText)
            else -> getString(R.string.manyDigitText)
        }
    }

    private fun setLoadingState() {
        requireView().findViewById<View>(R.id.phoneNumberInputLoader).visibility = View.VISIBLE
    }

    private fun removeLoadingState() {
        requireView().findViewById<View>(R.id.phoneNumberInputLoader).visibility = View.GONE
    }

    private fun setErrorState(error: Throwable?) {
        showErrorDialog(error)
    }
}
