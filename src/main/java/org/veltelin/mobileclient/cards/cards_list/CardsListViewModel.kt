/*
 * Loads the card list through GetCardsListUseCase and publishes it in cardsListLiveData as
 * Loading, then Success or Error. It also navigates to a card's details or to card adding.
 */
package org.veltelin.mobileclient.cards.cards_list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.cards.cards_list.use_case.GetCardsListUseCase
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.card.Card
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class CardsListViewModel @Inject constructor(
    private val getCardsListUseCase: GetCardsListUseCase,
    app: Application,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    val cardsListLiveData = MutableLiveData<VmResponse<List<Card>>>()

    fun getCardsList() {
        viewModelScope.launch {
            cardsListLiveData.value = VmResponse.Loading()
            parseResult(getCardsListUseCase(),
                { cardsListLiveData.value = VmResponse.Success(it.cardsData.data) },
                { cardsListLiveData.value = VmResponse.Error(it) })
        }
    }

    fun goToCardDetails(card: Card) {
        // Uses the list screen's own action with the tapped Card as the argument, so the details
        // screen receives that card.
        navController?.navigate(CardsListFragmentDirections.actionCardsListFragmentToCardsDetailsFragment(card))
    }

    fun goToCardAdding() {
        // A global action, reachable from any destination in the navigation graph.
        navController?.navigate(globalNavigationDirections.actionGlobalNavCardAdding())
    }
}
