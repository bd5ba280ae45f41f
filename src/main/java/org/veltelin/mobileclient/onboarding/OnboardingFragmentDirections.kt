/*
 * Gives the onboarding screen a set of navigation directions, each forwarding to the identically
 * named global action in NavGraphDirections. Code that expects per-screen directions can therefore
 * reach every global destination from here.
 */
package org.veltelin.mobileclient.onboarding

import androidx.navigation.NavDirections

import org.veltelin.mobileclient.NavGraphDirections
import org.veltelin.mobileclient.core.entity.card.Card

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class OnboardingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

    fun actionGlobalToCalendar(): NavDirections = NavGraphDirections.actionGlobalToCalendar()

    fun actionGlobalNavSignIn(): NavDirections = NavGraphDirections.actionGlobalNavSignIn()

    fun actionGlobalNavCards(): NavDirections = NavGraphDirections.actionGlobalNavCards()

    fun actionGlobalToMail(): NavDirections = NavGraphDirections.actionGlobalToMail()

    fun actionGlobalToPhoto(): NavDirections = NavGraphDirections.actionGlobalToPhoto()

    fun actionGlobalToPressa(): NavDirections = NavGraphDirections.actionGlobalToPressa()

    fun actionGlobalToMoneytransfers(): NavDirections =
        NavGraphDirections.actionGlobalToMoneytransfers()

    fun actionGlobalToFaq(): NavDirections = NavGraphDirections.actionGlobalToFaq()

    fun actionGlobalNavNotifications(): NavDirections =
        NavGraphDirections.actionGlobalNavNotifications()

    fun actionGlobalNavHome(): NavDirections = NavGraphDirections.actionGlobalNavHome()

    fun actionGlobalNavCalls(): NavDirections = NavGraphDirections.actionGlobalNavCalls()

    fun actionGlobalToSplash(): NavDirections = NavGraphDirections.actionGlobalToSplash()

    fun actionGlobalNavCardAdding(): NavDirections = NavGraphDirections.actionGlobalNavCardAdding()

    /**
     * The card is passed through unchanged as the argument of the recharge destination.
     */
    fun actionGlobalNavRechargeCardBalance(card: Card): NavDirections =
        NavGraphDirections.actionGlobalNavRechargeCardBalance(card)

    fun actionGlobalNavAdditionally(): NavDirections = NavGraphDirections.actionGlobalNavAdditionally()
  }
}
