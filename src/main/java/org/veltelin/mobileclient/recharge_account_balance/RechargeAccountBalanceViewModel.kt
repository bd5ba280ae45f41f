/*
 * View model of the account top-up screen: it loads the payment methods into a LiveData of
 * VmResponse, opens the chosen payment page in a web view and sends analytics events. It also
 * turns the typed sum into a number, e.g. " 250 " gives 250 and "12.5" gives null.
 */
package org.veltelin.mobileclient.recharge_account_balance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.card.RechargeEntity
import org.veltelin.mobileclient.navigation.NavCompViewModel
import org.veltelin.mobileclient.use_case.GetPaymentMethodsUseCase

@HiltViewModel
class RechargeAccountBalanceViewModel @Inject constructor(
    app: Application,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    val paymentMethodsLiveData = MutableLiveData<VmResponse<RechargeEntity>>()

    /**
     * Each call starts a fresh request; Loading, then Success or Error, land in
     * paymentMethodsLiveData.
     */
    fun getPaymentMethods() {
        viewModelScope.launch {
            paymentMethodsLiveData.value = VmResponse.Loading()
            parseResult(getPaymentMethodsUseCase.invoke(),
                { paymentMethodsLiveData.value = VmResponse.Success(it) },
                { paymentMethodsLiveData.value = VmResponse.Error(it) })
        }
    }

    /**
     * The typed sum as a whole number, or null when the text is not one.
     */
    fun convertAmountToInt(amount: String): Int? = amount.trim().toIntOrNull()

    fun yandexEvent(event: String) {
        userEventsAnalyticsRepository.yandexEvent(event)
    }

    /**
     * url goes to the web view screen as its navigation argument.
     */
    fun toPaymentPage(url: String) {
        navController?.navigate(RechargeAccountBalanceFragmentDirections.actionToWebView(url))
    }

    /**
     * The back event is logged even when navController is null and nothing moves.
     */
    fun back() {
        navController?.navigateUp()
        userEventsAnalyticsRepository.yandexEvent("back")
    }
}
