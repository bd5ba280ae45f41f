/*
 * Backs the card recharge screen. It loads the payment methods and moves money from the account to
 * a card, reporting each as Loading, then Success or Error, through LiveData. Both actions run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. Navigation to the payment
 * web page and back goes through the inherited navController; when it is null, the navigation is
 * skipped.
 */
package org.veltelin.mobileclient.card_recharge_balance

import android.app.Application
import android.arch.lifecycle.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.card.RechargeCardDTO
import org.veltelin.mobileclient.navigation.NavCompViewModel
import org.veltelin.mobileclient.recharge_account_balance.RechargeAccountBalanceFragmentDirections

@HiltViewModel
class RechargeCardBalanceViewModel @Inject constructor(
    app: Application,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val refillCardWithAccountUserCase: RefillCardWithAccountUserCase,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    /**
     * The smallest sum the recharge button accepts: 100, or 1 when paying from the account.
     */
    var amount_min: Int = 100

    /**
     * Keeps the last state, so an observer that attaches again, for example after rotation, sees
     * it at once. A Success may hold null.
     */
    val paymentMethodsLiveData = MutableLiveData<VmResponse<RechargeCardDTO?>>()

    /**
     * Delivered once: a success carries the sum that was moved to the card.
     */
    val refillCardWithAccountLiveData = SingleLiveEvent<VmResponse<Int>>()

    /**
     * Each call posts Loading first and then the outcome. Calls are not deduplicated: two quick
     * calls both run, and whichever finishes last sets the final value.
     */
    fun getPaymentMethods() {
        viewModelScope.launch {
            paymentMethodsLiveData.value = VmResponse.Loading()
            // A success may carry no methods: parseResult takes a non-null type, so the response
            // is passed as one and a null success stays null.
            @Suppress("UNCHECKED_CAST")
            val response = getPaymentMethodsUseCase() as CoreResponse<RechargeCardDTO>
            parseResult(response,
                { paymentMethodsLiveData.value = VmResponse.Success(it) },
                { paymentMethodsLiveData.value = VmResponse.Error(it) })
        }
    }

    fun rechargeWithAccount(amount: Int, cardNumber: String) {
        viewModelScope.launch {
            refillCardWithAccountLiveData.value = VmResponse.Loading()
            // The use case takes the card number before the amount. Success reports the amount
            // that was requested, not a value taken from the reply.
            parseResult(refillCardWithAccountUserCase(cardNumber, amount),
                { refillCardWithAccountLiveData.value = VmResponse.Success(amount) },
                { refillCardWithAccountLiveData.value = VmResponse.Error(it) })
        }
    }

    /**
     * The typed sum as a whole number, or null when the text is not one.
     */
    fun convertAmountToInt(amount: String): Int? = amount.trim().toIntOrNull()

    fun toPaymentPage(url: String) {
        // With no controller attached, the safe call skips navigation silently.
        navController?.navigate(RechargeAccountBalanceFragmentDirections.actionToWebView(url))
    }

    fun back() {
        navController?.navigateUp()
        // The analytics event is sent even when there was no controller to navigate with.
        userEventsAnalyticsRepository.yandexEvent("back")
    }
}
