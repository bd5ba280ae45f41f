/*
 * Drives the home screen. It loads balance and cards through GetBalanceAndCardsUseCase into one
 * LiveData and reports a server-loaded balance to user analytics. It also relays SIP status and
 * unread notifications, and routes the screen's buttons to destinations. A first load shows cached
 * data, then replaces it with the server result. Navigation calls do nothing while navController
 * is null.
 */
package org.veltelin.mobileclient.home_screen

import android.app.Application
import android.arch.lifecycle.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.sip.auth.SipAuthManager
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.linphone.core.AccountCreator
import org.veltelin.mobileclient.core.PushTokenManager
import org.veltelin.mobileclient.core.UserAttributeAnalyticsRepository
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.card.Card
import org.veltelin.mobileclient.core.entity.dto.HomeScreenDto
import org.veltelin.mobileclient.navigation.NavCompViewModel
import org.veltelin.mobileclient.notification.data.NotificationData
import org.veltelin.mobileclient.notification.data.NotificationRepository
import org.veltelin.mobileclient.use_case.GetBalanceAndCardsUseCase

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    app: Application,
    private val getBalanceAndCardsUseCase: GetBalanceAndCardsUseCase,
    private val pushManager: PushTokenManager,
    private val sipAuthManager: SipAuthManager,
    private val notificationRepository: NotificationRepository,
    private val userAttributeAnalyticsRepository: UserAttributeAnalyticsRepository,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    /**
     * Holds Loading, Success or Error. A null value means no load has started, which
     * getUserAndCardsInfo uses to decide whether to read the cache.
     */
    val balanceAndCardsLiveData = MutableLiveData<VmResponse<HomeScreenDto>>()

    /**
     * Read from SipAuthManager on each access, so observers subscribe to its single-event LiveData
     * rather than to a copy kept here.
     */
    val connectionLiveData: SingleLiveEvent<SipAuthManager.SipStatus>
        get() = sipAuthManager.connectionLiveData

    /**
     * The first load shows the cached data, if any, until the server answers; otherwise, and on
     * every later load, the loading state.
     */
    fun getUserAndCardsInfo() {
        viewModelScope.launch {
            // Only the first load reads the cache; e.g. a refresh after a success sees a non-null
            // value and goes straight to Loading.
            val cached = if (balanceAndCardsLiveData.value == null) getBalanceAndCardsUseCase.getCached() else null
            balanceAndCardsLiveData.value = if (cached != null) VmResponse.Success(cached) else VmResponse.Loading()

            // The first lambda handles the loaded DTO and the second the error; on error, any
            // cached data shown before is replaced by the Error state.
            parseResult(getBalanceAndCardsUseCase(), {
                balanceAndCardsLiveData.value = VmResponse.Success(it)
                // Analytics is sent only after a server success, never for cached data.
                sendUserBalance(it)
            }, {
                balanceAndCardsLiveData.value = VmResponse.Error(it)
            })
        }
    }

    /**
     * Sends nothing unless balance, card data, cid, account number and credits are all present;
     * each missing one returns early.
     */
    private fun sendUserBalance(dto: HomeScreenDto) {
        val balance = dto.balance ?: return
        val cards = dto.cardsListResponse?.cardsData?.data ?: return
        val cid = balance.cid ?: return
        val accountNumber = balance.accountNumber ?: return
        val credits = balance.credits ?: return
        try {
            // The card count goes as a string, e.g. three cards give "3", alongside the sum of the
            // cards' balances.
            userAttributeAnalyticsRepository.sendUserBalance(
                cid, accountNumber, credits, cards.size.toString(), cards.sumOf { it.balance }
            )
        } catch (e: NumberFormatException) {
            // A NumberFormatException while building or sending the values is only printed; the
            // screen's state is unchanged.
            e.printStackTrace()
        }
    }

    fun startSip(accountCreator: AccountCreator) {
        sipAuthManager.auth(accountCreator)
    }

    fun updateStatus() {
        sipAuthManager.updateStatus()
    }

    /**
     * The user's unread notifications, for the badge.
     */
    fun getUnreadNotificationsCurrentUser(userId: String?): LiveData<List<NotificationData>> =
        notificationRepository.getUnreadNotificationsCurrentUser(userId)

    /**
     * Reports through YandexMetrica's static reportEvent rather than through the injected
     * analytics repositories.
     */
    fun yandexEvent(event: String, parameters: Map<String, Any>) {
        YandexMetrica.reportEvent(event, parameters)
    }

    fun goRechargeAccountBalance(balance: Balance) {
        // The balance travels as a navigation argument to the recharge screen.
        navController?.navigate(HomeScreenFragmentDirections.actionCardPreviewFragmentToRechargeAccountBalance(balance))
    }

    fun goRechargeCardBalance(card: Card) {
        navController?.navigate(globalNavigationDirections.actionGlobalNavRechargeCardBalance(card))
    }

    /**
     * The cards tab opens over home, so back returns here.
     */
    fun goToCardsWithBackStack() {
        navController?.navigate(globalNavigationDirections.actionGlobalNavCards())
    }

    fun goToCardCreating() {
        navController?.navigate(globalNavigationDirections.actionGlobalNavCardAdding())
    }

    fun goToFAQ() {
        // FAQ, profile and account recharge use HomeScreenFragmentDirections; the other routes use
        // the global graph's directions.
        navController?.navigate(HomeScreenFragmentDirections.actionGlobalToFaq())
    }

    fun goToPhoto() {
        navController?.navigate(globalNavigationDirections.actionGlobalToPhoto())
    }

    fun goToMail() {
        navController?.navigate(globalNavigationDirections.actionGlobalToMail())
    }

    fun goToPressa() {
        navController?.navigate(globalNavigationDirections.actionGlobalToPressa())
    }

    fun goToMoneytransfers() {
        navController?.navigate(globalNavigationDirections.actionGlobalToMoneytransfers())
    }

    fun goToProfile() {
        navController?.navigate(HomeScreenFragmentDirections.actionCardPreviewFragmentToProfileGraph())
    }

    fun goToNotifications() {
        navController?.navigate(globalNavigationDirections.actionGlobalNavNotifications())
    }

    fun goToCalendar() {
        navController?.navigate(globalNavigationDirections.actionGlobalToCalendar())
    }
}
