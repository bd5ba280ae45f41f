/*
 * Serves the global navigation actions from the Application object by implementing
 * GlobalNavigationDirections. Code that only knows that interface can therefore ask the app for
 * NavDirections without depending on this module's action ids. CommonApplication builds on it as
 * the Hilt application base. Each method returns a fresh direction for one action id, and all but
 * the card recharge action carry no arguments.
 */
package org.veltelin.mobileclient

import android.app.Application
import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import org.veltelin.mobileclient.core.entity.card.Card
import org.veltelin.mobileclient.navigation.ActionOnlyNavDirectionsWithArgs
import org.veltelin.mobileclient.navigation.GlobalNavigationDirections

abstract class NavigationApplication : Application(), GlobalNavigationDirections {
    override fun actionGlobalToOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_onboarding)
    override fun actionGlobalToCalendar(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_calendar)
    override fun actionGlobalNavSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_sign_in)
    override fun actionGlobalNavCards(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_cards)
    override fun actionGlobalToMail(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_mail)
    override fun actionGlobalToPhoto(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_photo)
    override fun actionGlobalToPressa(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_pressa)
    override fun actionGlobalToMoneytransfers(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_moneytransfers)
    override fun actionGlobalToFaq(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_faq)
    override fun actionGlobalNavNotifications(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_notifications)
    override fun actionGlobalNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_home)
    override fun actionGlobalToDebug(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_debug)
    override fun actionGlobalToSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_splash)
    override fun actionGlobalNavCardAdding(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_card_adding)

    /**
     * Puts the card into the bundle under the key card directly with putParcelable, so Card must
     * be Parcelable here. The bundle is built once, when the direction is created.
     */
    override fun actionGlobalNavRechargeCardBalance(card: Card): NavDirections {
        return ActionOnlyNavDirectionsWithArgs(
            R.id.action_global_nav_recharge_card_balance,
            Bundle().apply {
                putParcelable("card", card)
            })
    }
}
