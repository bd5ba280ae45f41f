/*
 * Holds static-style factories for the navigation graph's global actions, each forwarding
 * unchanged to NavGraphDirections so callers on the splash screen can reach any top-level
 * destination.
 */
package org.veltelin.mobileclient.splash

import androidx.navigation.NavDirections
import org.veltelin.mobileclient.NavGraphDirections
import org.veltelin.mobileclient.core.entity.card.Card

/**
 * The private constructor leaves the companion object as the only way to use these factories; the
 * class keeps no state.
 */
class SplashFragmentDirections private constructor() {
public companion object {
  /**
   * Every factory here only delegates to the graph-level object, so changes to destinations or
   * their arguments are made in the graph, not in this class.
   */
  public fun actionGlobalToOnboarding(): NavDirections =
      NavGraphDirections.actionGlobalToOnboarding()

  public fun actionGlobalToCalendar(): NavDirections = NavGraphDirections.actionGlobalToCalendar()

  public fun actionGlobalNavSignIn(): NavDirections = NavGraphDirections.actionGlobalNavSignIn()

  public fun actionGlobalNavCards(): NavDirections = NavGraphDirections.actionGlobalNavCards()

  public fun actionGlobalToMail(): NavDirections = NavGraphDirections.actionGlobalToMail()

  public fun actionGlobalToPhoto(): NavDirections = NavGraphDirections.actionGlobalToPhoto()

  public fun actionGlobalToPressa(): NavDirections = NavGraphDirections.actionGlobalToPressa()

  public fun actionGlobalToMoneytransfers(): NavDirections =
      NavGraphDirections.actionGlobalToMoneytransfers()

  public fun actionGlobalToFaq(): NavDirections = NavGraphDirections.actionGlobalToFaq()

  public fun actionGlobalNavNotifications(): NavDirections =
      NavGraphDirections.actionGlobalNavNotifications()

  public fun actionGlobalNavHome(): NavDirections = NavGraphDirections.actionGlobalNavHome()

  public fun actionGlobalNavCalls(): NavDirections = NavGraphDirections.actionGlobalNavCalls()

  public fun actionGlobalToSplash(): NavDirections = NavGraphDirections.actionGlobalToSplash()

  public fun actionGlobalNavCardAdding(): NavDirections =
      NavGraphDirections.actionGlobalNavCardAdding()

  /**
   * The only factory with an argument: the given Card is passed straight into the recharge action,
   * which carries it to the destination.
   */
  public fun actionGlobalNavRechargeCardBalance(card: Card): NavDirections =
      NavGraphDirections.actionGlobalNavRechargeCardBalance(card)

  public fun actionGlobalNavAdditionally(): NavDirections =
      NavGraphDirections.actionGlobalNavAdditionally()
}
}
