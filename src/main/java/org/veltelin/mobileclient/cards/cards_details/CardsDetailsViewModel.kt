/*
 * Backs the card details screen. It loads one card and deletes it through two use cases, and each
 * request posts Loading, then Success or Error, to its own LiveData, so the screen can follow them
 * separately. It also navigates to the rename and recharge screens, passing the Card as the
 * argument, and back.
 */
package org.veltelin.mobileclient.cards.cards_details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.cards.cards_details.use_case.DeleteCardUseCase
import org.veltelin.mobileclient.cards.cards_details.use_case.GetCardDetailsUseCase
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.DeletionResult
import org.veltelin.mobileclient.core.entity.card.Card
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class CardsDetailsViewModel @Inject constructor(
    app: Application,
    private val getCardDetailsUseCase: GetCardDetailsUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    val cardDetailsLiveData = MutableLiveData<VmResponse<Card>>()
    /**
     * Kept apart from cardDetailsLiveData, so a delete's Loading never replaces the details state
     * already shown.
     */
    val cardDeletionLiveData = MutableLiveData<VmResponse<DeletionResult>>()

    fun getCardDetails(cardNumber: String?) {
        viewModelScope.launch {
            cardDetailsLiveData.value = VmResponse.Loading()
            // A null number becomes an empty string, the same as in deleteCard, so both requests
            // always run.
            parseResult(getCardDetailsUseCase(cardNumber ?: ""),
                { cardDetailsLiveData.value = VmResponse.Success(it) },
                { cardDetailsLiveData.value = VmResponse.Error(it) })
        }
    }

    fun deleteCard(cardNumber: String?) {
        viewModelScope.launch {
            cardDeletionLiveData.value = VmResponse.Loading()
            parseResult(deleteCardUseCase(cardNumber ?: ""),
                { cardDeletionLiveData.value = VmResponse.Success(it) },
                { cardDeletionLiveData.value = VmResponse.Error(it) })
        }
    }

    fun goToEditCard(card: Card) {
        // The whole Card goes as the navigation argument, so the rename screen gets it without
        // another load.
        navController?.navigate(CardDetailsFragmentDirections.actionCardsDetailsFragmentToRenameCardFragment(card))
    }

    /**
     * Opens the recharge screen of the card.
     */
    fun goRechargeCardBalance(card: Card) {
        // A global action can be navigated from any destination in the graph, not only from this
        // screen.
        navController?.navigate(globalNavigationDirections.actionGlobalNavRechargeCardBalance(card))
    }

    fun back() {
        navController?.navigateUp()
        // Reported after navigating up, even when no controller was attached.
        userEventsAnalyticsRepository.yandexEvent("back")
    }
}
