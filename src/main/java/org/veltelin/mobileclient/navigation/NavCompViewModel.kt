/*
 * Base view model that turns a CoreResponse into success or error callbacks. On an invalid token
 * it navigates to the splash destination instead, using the NavController that BaseNavFragment
 * attaches in onResume.
 */
package org.veltelin.mobileclient.navigation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.exceptions.TokenInvalidException

open class NavCompViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The cast runs at construction and throws ClassCastException if the Application does not
     * implement GlobalNavigationDirections.
     */
    protected val globalNavigationDirections: GlobalNavigationDirections =
        app as GlobalNavigationDirections

    var navController: NavController? = null

    private val logoutDestination: NavDirections = globalNavigationDirections.actionGlobalToSplash()

    protected fun <T : Any> parseResult(
        response: CoreResponse<T>,
        onSuccess: (T) -> (Unit),
        onError: (Throwable) -> (Unit)
    ): Unit? =
        if (response.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            onSuccess(response.success as T)
        } else {
            // An invalid token never reaches onError, and the result is null when no controller
            // has been attached yet.
            if (response.error is TokenInvalidException) {
                navigateToSignIn()
            } else {
                onError(response.error!!)
            }
        }

    // Returns null when no navigation controller is attached
    private fun navigateToSignIn(): Unit? =
        navController?.navigate(logoutDestination)
}
