/*
 * Holds factory functions for the app's global navigation actions. The private constructor
 * prevents instances, and each companion function returns a NavDirections for one action id. Every
 * action except the card recharge one carries no arguments. That one wraps the given Card in a
 * private data class that builds its argument bundle when read.
 */
package org.veltelin.mobileclient

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import org.veltelin.mobileclient.core.entity.card.Card
import org.veltelin.mobileclient.navigation.R

class NavGraphDirections private constructor() {
    /**
     * As a data class, its equality and hashCode come from the card.
     */
    private data class ActionGlobalNavRechargeCardBalance(
        val card: Card
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_nav_recharge_card_balance

        /**
         * Builds a new Bundle on each read and checks Card's class at runtime, trying Parcelable
         * first and then Serializable. A class that is neither throws
         * UnsupportedOperationException when the arguments are read, not when the direction is
         * created.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                result.putParcelable("card", this.card as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                result.putSerializable("card", this.card as Serializable)
            } else {
                throw UnsupportedOperationException(Card::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionGlobalToOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_onboarding)

        fun actionGlobalToCalendar(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_calendar)

        fun actionGlobalNavSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_sign_in)

        fun actionGlobalNavCards(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_cards)

        fun actionGlobalToMail(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_mail)

        fun actionGlobalToPhoto(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_photo)

        fun actionGlobalToPressa(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_pressa)

        fun actionGlobalToMoneytransfers(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_moneytransfers)

        fun actionGlobalToFaq(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_faq)

        fun actionGlobalNavNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_notifications)

        fun actionGlobalNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_home)

        fun actionGlobalNavCalls(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_calls)

        fun actionGlobalToSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_splash)

        fun actionGlobalNavCardAdding(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nav_card_adding)

        /**
         * The only factory that takes an argument. The Card is stored now and turned into a bundle
         * entry under the key card later.
         */
        fun actionGlobalNavRechargeCardBalance(card: Card): NavDirections =
            ActionGlobalNavRechargeCardBalance(card)

        fun actionGlobalNavAdditionally(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_additionally)
    }
}
