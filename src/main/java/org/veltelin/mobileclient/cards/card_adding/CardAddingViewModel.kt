/*
 * Backs the add-card screen. addCard sends the number through AddCardUseCase and posts Loading,
 * then Success with the reply or Error, to addCardLiveData. Analytics events go through
 * UserEventsAnalyticsRepository, and back also navigates up.
 */
package org.veltelin.mobileclient.cards.card_adding

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class CardAddingViewModel @Inject constructor(
    app: Application,
    private val addCardUseCase: AddCardUseCase,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    /**
     * Holds the latest state, so an observer that attaches later receives it immediately.
     */
    val addCardLiveData = MutableLiveData<VmResponse<ZtcEntityInt>>()

    fun addCard(cardNumber: String) {
        viewModelScope.launch {
            addCardLiveData.value = VmResponse.Loading()
            parseResult(addCardUseCase(cardNumber),
                { addCardLiveData.value = VmResponse.Success(it) },
                { addCardLiveData.value = VmResponse.Error(it) })
        }
    }

    /**
     * Lets the screen report its own events without holding the repository.
     */
    fun yandexEvent(event: String) {
        userEventsAnalyticsRepository.yandexEvent(event)
    }

    fun back() {
        navController?.navigateUp()
        // Sent even when navController is null and no navigation happened.
        userEventsAnalyticsRepository.yandexEvent("back")
    }
}
