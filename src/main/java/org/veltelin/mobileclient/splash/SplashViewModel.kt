/*
 * Schedules the splash screen's exit navigation one second after it is requested, on the main
 * thread. goOnboarding always targets onboarding, while goFurther chooses sign-in or home from the
 * stored session token. The fragment decides which of the two to call.
 */
package org.veltelin.mobileclient.splash

import android.app.Application
import android.os.Handler
import android.os.Looper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.NavCompViewModel
import org.veltelin.mobileclient.session.SessionRepository

@HiltViewModel
class SplashViewModel @Inject constructor(
    app: Application, private val sessionRepository: SessionRepository
) : NavCompViewModel(app) {

    fun goOnboarding() {
        // Posting to the main looper keeps navigation on the UI thread; if navController is null
        // when the delay ends, the safe call skips navigation entirely.
        Handler(Looper.getMainLooper()).postDelayed({
            navController?.navigate(globalNavigationDirections.actionGlobalToOnboarding())
        }, TIMEOUT)
    }

    fun goFurther() {
        val token = sessionRepository.info.token
        // Both a null and an empty token count as signed out and lead to sign-in; any other value
        // leads home.
        if (token.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                navController?.navigate(globalNavigationDirections.actionGlobalNavSignIn())
            }, TIMEOUT)
        } else {
            // The login event is logged at once, before the one-second wait, so it is recorded
            // even if navigation is later skipped.
            LoggerManager.logUserActionEvent(ZtcEventKey.LOGIN)
            Handler(Looper.getMainLooper()).postDelayed({
                navController?.navigate(globalNavigationDirections.actionGlobalNavHome())
            }, TIMEOUT)
        }
    }

    companion object {
        /**
         * Delay in milliseconds: 1000L gives one second before each scheduled navigation.
         */
        private const val TIMEOUT = 1000L
    }
}
