/*
 * Lists the global navigation actions the calendar screen can fire, each returned as a
 * NavDirections. Every function passes the call straight to the same-named NavGraphDirections
 * factory. The calendar fragment can therefore reach onboarding, sign-in, cards, mail, calls,
 * home, splash and the other top-level destinations without depending on the graph class. Nothing
 * here holds state, so the order of calls never matters.
 */
package org.veltelin.mobileclient.more.calendar

import androidx.navigation.NavDirections
import org.veltelin.mobileclient.NavGraphDirections
import org.veltelin.mobileclient.core.entity.card.Card

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * functions.
 */
class CalendarFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToOnboarding(): NavDirections =
        NavGraphDirections.actionGlobalToOnboarding()

    fun actionGlobalToCalendar(): NavDirections = NavGraphDirections.actionGlobalToCalendar()

    fun actionGlobalNavSignIn(): NavDirections = NavGraphDirections.actionGlobalNavSignIn()

    fun actionGlobalNavCards(): NavDirections = NavGraphDirections.actionGlobalNavCards()

    fun actionGlobalToMail(): NavDirections = NavGraphDirections.actionGlobalToMail()

    fun actionGlobalToPhoto(): NavDirections = NavGraphDirections.actionGlobalToPhoto()

    fun actionGlobalToPressa(): NavDirections =
        NavGraphDirections.actionGlobalToPressa()

    fun actionGlobalToMoneytransfers(): NavDirections =
        NavGraphDirections.actionGlobalToMoneytransfers()

    fun actionGlobalToFaq(): NavDirections = NavGraphDirections.actionGlobalToFaq()

    fun actionGlobalNavNotifications(): NavDirections =
        NavGraphDirections.actionGlobalNavNotifications()

    fun actionGlobalNavHome(): NavDirections = NavGraphDirections.actionGlobalNavHome()

    fun actionGlobalNavCalls(): NavDirections = NavGraphDirections.actionGlobalNavCalls()

    fun actionGlobalToSplash(): NavDirections = NavGraphDirections.actionGlobalToSplash()

    fun actionGlobalNavCardAdding(): NavDirections =
        NavGraphDirections.actionGlobalNavCardAdding()

    /**
     * The only action that takes an argument. The Card goes to the graph action unchanged, with no
     * checks.
     */
    fun actionGlobalNavRechargeCardBalance(card: Card): NavDirections =
        NavGraphDirections.actionGlobalNavRechargeCardBalance(card)

    fun actionGlobalNavAdditionally(): NavDirections =
        NavGraphDirections.actionGlobalNavAdditionally()
  }
}
