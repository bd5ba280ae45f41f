/*
 * Drives sign-in by verification call. requestCodeByCall asks the server to place a call, saves
 * the returned order id and starts a 60-second timer that blocks new requests. login then sends
 * the phone, the entered code and that order id for checking. Both report Loading, then Success or
 * Error, through live events the screen observes. The other methods log analytics or navigate.
 */
package org.veltelin.mobileclient.sign_in.call_code_input

import android.app.Application
import android.arch.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.SharedTimer
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.auth.AuthorizeCallInitGsmCallResponse
import org.veltelin.mobileclient.core.exceptions.ZtcException
import org.veltelin.mobileclient.core.model.Phone
import org.veltelin.mobileclient.navigation.NavCompViewModel
import org.veltelin.mobileclient.sign_in.R
import org.veltelin.mobileclient.sign_in.useCase.AuthorizeByCallUseCase
import org.veltelin.mobileclient.sign_in.useCase.RequestAuthorizeCallUseCase

private const val MAX_ATTEMPTS = 8

/**
 * Time before another call (or an SMS) may be requested.
 */
private const val REQUEST_TIMEOUT = 60000L

@HiltViewModel
class CallCodeInputViewModel @Inject constructor(
    app: Application,
    private val authByCallUseCase: AuthorizeByCallUseCase,
    private val requestCallUseCase: RequestAuthorizeCallUseCase,
    private val timer: SharedTimer,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    val loginLiveData = SingleLiveEvent<VmResponse<Boolean>>()
    val callCodeLiveData = SingleLiveEvent<VmResponse<AuthorizeCallInitGsmCallResponse>>()
    val timerLiveData = timer.timerLiveData

    /**
     * Order of the last call placed; the code is checked against it.
     */
    private var orderId: String = ""

    /**
     * While the timer runs no new call is ordered. A placed call starts the timer.
     */
    fun requestCodeByCall(phone: Phone) {
        // A tap during the timeout returns here, so no request is sent and nothing is emitted, not
        // even Loading.
        if (timer.isRunning()) return
        callCodeLiveData.value = VmResponse.Loading()
        viewModelScope.launch {
            // Whatever parseResult hands to its second handler reaches the screen unchanged as an
            // Error.
            parseResult(requestCallUseCase(phone.code + phone.number), {
                if (it.isSuccess()) {
                    // A missing order_id leaves an empty string, which login then sends as it is.
                    orderId = it.data?.order_id ?: ""
                    // The timer starts only after the server accepts the request, so a failed
                    // request can be retried at once.
                    timer.startNewTimer(REQUEST_TIMEOUT)
                    callCodeLiveData.value = VmResponse.Success(it)
                } else {
                    callCodeLiveData.value = VmResponse.Error(ZtcException(it.message))
                }
            }, { callCodeLiveData.value = VmResponse.Error(it) })
        }
    }

    /**
     * A code the server refuses becomes the code_invalid error the screen shows under the field.
     */
    fun login(phone: String, code: String) {
        loginLiveData.value = VmResponse.Loading()
        viewModelScope.launch {
            // Uses the orderId from the latest successful call request; a login before any such
            // request sends an empty string.
            parseResult(authByCallUseCase(phone, code, orderId), {
                // A false result becomes an error built from the smthWentWrong, code_invalid and
                // code_invalid_localized strings.
                loginLiveData.value = if (it) VmResponse.Success(true) else VmResponse.Error(
                    ZtcException(
                        getApplication<Application>().getString(R.string.smthWentWrong),
                        getApplication<Application>().getString(R.string.code_invalid),
                        getApplication<Application>().getString(R.string.code_invalid_localized)
                    )
                )
            }, { loginLiveData.value = VmResponse.Error(it) })
        }
    }

    fun call_authentication(event: String) {
        // Forwards the event name unchanged to the analytics repository.
        userEventsAnalyticsRepository.yandexEvent(event)
    }

    fun toSmsCodeInputScreen(phone: Phone) {
        // This and the navigation methods below do nothing while navController is null.
        navController?.navigate(CallCodeInputFragmentDirections.actionCallCodeInputFragmentToSmsCodeInputCodeFragment(phone))
    }

    fun goToFAQ() {
        navController?.navigate(globalNavigationDirections.actionGlobalToFaq())
    }

    fun back() {
        navController?.popBackStack()
    }

    fun navigateHome() {
        navController?.navigate(globalNavigationDirections.actionGlobalNavHome())
    }
}
