/*
 * Backs the rename-card screen. renameCard sends the card number and the new name through
 * RenameCardUseCase, then posts Loading, followed by the Boolean result or an error, to
 * renameCardLiveData.
 */
package org.veltelin.mobileclient.cards.card_edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class EditCardViewModel @Inject constructor(
    app: Application,
    private val renameCardUseCase: RenameCardUseCase,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    val renameCardLiveData = MutableLiveData<VmResponse<Boolean>>()

    fun renameCard(cardNumber: String?, newName: String) {
        viewModelScope.launch {
            renameCardLiveData.value = VmResponse.Loading()
            // A null card number is sent as an empty string, so the request still runs, and
            // parseResult then picks the Success or Error branch.
            parseResult(renameCardUseCase(cardNumber ?: "", newName),
                { renameCardLiveData.value = VmResponse.Success(it) },
                { renameCardLiveData.value = VmResponse.Error(it) })
        }
    }

    fun back() {
        navController?.navigateUp()
        // The back event is reported after navigating up, whether or not a controller existed.
        userEventsAnalyticsRepository.yandexEvent("back")
    }
}
