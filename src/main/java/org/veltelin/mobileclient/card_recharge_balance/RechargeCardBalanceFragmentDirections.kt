package org.veltelin.mobileclient.card_recharge_balance

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Only the companion factory builds directions.
 */
class RechargeCardBalanceFragmentDirections private constructor() {
    private data class ActionToWebView(val url: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_web_view

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
            }
    }

    companion object {
        fun actionToWebView(url: String): NavDirections = ActionToWebView(url)
    }
}
