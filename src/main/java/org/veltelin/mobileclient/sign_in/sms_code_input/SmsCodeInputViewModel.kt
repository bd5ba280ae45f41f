/*
 * Backs the SMS code screen: it requests a code for a phone, signs in with a phone and code,
 * forwards analytics events and navigates. Each network call runs in viewModelScope and posts
 * Loading first, then Success or Error, to its own SingleLiveEvent. parseResult gets the success
 * handler first and the error handler second. A shared timer gates code requests: it starts only
 * after a successful request, requestCode returns at once while it runs, and timerLiveData exposes
 * it to the view.
 */
package org.veltelin.mobileclient.sign_in.sms_code_input

import android.app.Application
import android.arch.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.SharedTimer
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.core.model.Phone
import org.veltelin.mobileclient.navigation.NavCompViewModel
import org.veltelin.mobileclient.sign_in.useCase.AuthBySmsUseCase
import org.veltelin.mobileclient.sign_in.useCase.RequestSmsUseCase

private const val MAX_ATTEMPTS = 8

/**
 * Time before another code may be requested.
 */
private const val REQUEST_TIMEOUT = 60000L

@HiltViewModel
class SmsCodeInputViewModel @Inject constructor(
    app: Application,
    private val authBySmsUseCase: AuthBySmsUseCase,
    private val requestSmsUseCase: RequestSmsUseCase,
    private val timer: SharedTimer,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    val loginLiveData = SingleLiveEvent<VmResponse<Boolean>>()
    val smsCodeLiveData = SingleLiveEvent<VmResponse<ZtcEntityInt>>()
    /**
     * This is taken straight from the shared timer, so it shows the same countdown that
     * requestCode checks.
     */
    val timerLiveData = timer.timerLiveData

    /**
     * While the timer runs no new code is requested. A sent code starts the timer.
     */
    fun requestCode(phone: Phone) {
        if (timer.isRunning()) return
        smsCodeLiveData.value = VmResponse.Loading()
        viewModelScope.launch {
            // Both parts of the phone are combined into the single string the use case takes.
            parseResult(requestSmsUseCase(phone.code + phone.number), {
                // The timer starts only on success, so after a failed request requestCode can
                // retry at once.
                timer.startNewTimer(REQUEST_TIMEOUT)
                smsCodeLiveData.value = VmResponse.Success(it)
            }, { smsCodeLiveData.value = VmResponse.Error(it) })
        }
    }

    fun login(phone: String, code: String) {
        // Unlike requestCode, login gets an already combined phone string and is not gated by the
        // timer.
        loginLiveData.value = VmResponse.Loading()
        viewModelScope.launch {
            parseResult(authBySmsUseCase(phone, code), {
                loginLiveData.value = VmResponse.Success(it)
            }, { loginLiveData.value = VmResponse.Error(it) })
        }
    }

    fun sms_authentication(event: String) {
        // The event name is passed to the analytics repository unchanged.
        userEventsAnalyticsRepository.yandexEvent(event)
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
