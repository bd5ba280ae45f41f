/*
 * Shows one card's holder name, balance and number, starting from the Card passed in the
 * navigation arguments and refreshing it through the view model's card-details stream.
 * onViewCreated binds the views and registers the observers. It then wires the toolbar back, edit,
 * recharge and delete taps to view model calls that take the argument card or its number, and
 * finally requests the details. A confirmed delete sends the card number to the view model. Its
 * deletion stream then either navigates back or shows an error dialog. Both streams share one
 * loader view, which is shown while loading and hidden on either outcome.
 */
package org.veltelin.mobileclient.cards.cards_details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.cards.R
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.card.Card
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.showDeleteCardDialog
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class CardDetailsFragment: Hilt_CardDetailsFragment(R.layout.fragment_card_details) {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment and outlives configuration
     * changes, while the observers below are bound to the view lifecycle.
     */
    override val viewModel: CardsDetailsViewModel by viewModels()
    override var needShowBottomBar: Boolean = true
    override var tab: Tab = Tab.EMPTY

    /**
     * Set in onViewCreated and used only through safe calls, so writes before binding do nothing.
     */
    var rechargeCardBTN: Button? = null
    var fioTV : TextView? = null
    var amountTV : TextView? = null
    var cardNumberTV : TextView? = null

    override val navController: NavController
        get() = findNavController()

    /**
     * Parsed lazily from the fragment's arguments by CardDetailsFragmentArgs.fromBundle; the first
     * read fails if the "card" entry is missing or null.
     */
    private val args by navArgs<CardDetailsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_CARD)
        rechargeCardBTN = view.findViewById(R.id.rechargeCardBTN)
        fioTV = view.findViewById(R.id.fioTV)
        amountTV = view.findViewById(R.id.amountTV)
        cardNumberTV = view.findViewById(R.id.cardNumberTV)
        initObservers()

        requireView().findViewById<MaterialToolbar>(R.id.cardToolbar).setNavigationOnClickListener {
            viewModel.back()
        }
        // здесь кнока Изменить реквизиты
        requireView().findViewById<LinearLayout>(R.id.editCardLayout)
            .setOnClickListener { viewModel.goToEditCard(args.card) }

        // здесь кнока Пополнить

        rechargeCardBTN?.setOnClickListener {
            viewModel.goRechargeCardBalance(args.card)
        }

        // здесь кнока Удалить карту 
        requireView().findViewById<LinearLayout>(R.id.deleteCardLayout)
            .setOnClickListener {
                LoggerManager.logUserActionEvent(ZtcEventKey.BTN_DELETECARD)
                showDeleteCardDialog {
                    onDeleteCardClicked()
                }
            }

        // Sent after the observers are registered; the result comes back through
        // cardDetailsLiveData.
        viewModel.getCardDetails(args.card.cardNum)
    }

    /**
     * Reached only from the confirmation dialog callback, so no deletion request goes out without
     * confirmation.
     */
    private fun onDeleteCardClicked() {
        viewModel.deleteCard(args.card.cardNum)

    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner delivers updates only while the view exists, which the
        // requireView() calls in the handlers depend on.
        viewModel.cardDetailsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is VmResponse.Loading -> {
                    requireView().findViewById<View>(R.id.loader).visible()
                }
                is VmResponse.Success -> {
                    requireView().findViewById<View>(R.id.loader).gone()
                    showCardDetails(it.success)
                }
                is VmResponse.Error -> {
                    requireView().findViewById<View>(R.id.loader).gone()
                    // A failed refresh shows no error; the card from the navigation arguments is
                    // displayed instead.
                    showCardDetails(null)
                }
            }
        }

        viewModel.cardDeletionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is VmResponse.Loading -> {
                    requireView().findViewById<View>(R.id.loader).visible()
                }
                is VmResponse.Success -> {
                    requireView().findViewById<View>(R.id.loader).gone()
                    // After a successful deletion the screen is left through the same back call
                    // the toolbar uses.
                    viewModel.back()
                }
                is VmResponse.Error -> {
                    requireView().findViewById<View>(R.id.loader).gone()
                    showErrorDialog(it.error)
                }
            }
        }
    }

    private fun showCardDetails(card: Card?) {
        // Falls back to the argument card, as happens when the refresh fails.
        val shownCard = if (card != null) card else args.card

        fioTV?.text = shownCard.name.toString()
        // The decimal point becomes a comma, e.g. a balance printed as 1500.5 is shown as 1500,5;
        // a null balance sets null text.
        amountTV?.text = shownCard.balance?.toString()?.replace('.', ',')
        cardNumberTV?.text = shownCard.cardNum
    }
}
