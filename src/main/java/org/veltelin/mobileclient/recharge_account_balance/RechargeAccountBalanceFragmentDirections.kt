/*
 * Builds the navigation request that opens the web view; callers can get it only from the
 * companion factory, because the outer constructor and the data class are private.
 */
package org.veltelin.mobileclient.recharge_account_balance

import android.os.Bundle
import androidx.navigation.NavDirections
import org.veltelin.mobileclient.home_screen.R

class RechargeAccountBalanceFragmentDirections private constructor() {
    private data class ActionToWebView(val url: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_web_view

        /** @return Arguments to be used for the action */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The destination has to read its URL under this exact "url" key; a new Bundle is
                // built on each access.
                putString("url", url)
            }
    }

    companion object {
        fun actionToWebView(url: String): NavDirections = ActionToWebView(url)
    }
}
