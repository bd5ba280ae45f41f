/*
 * Declares the navigation actions that view models can request without holding their own graph.
 * NavCompViewModel casts the Application to this interface, so the application object must
 * implement it. Each method builds a NavDirections for one of the graph's global actions.
 */
package org.veltelin.mobileclient.navigation

import androidx.navigation.NavDirections
import org.veltelin.mobileclient.core.entity.card.Card

interface GlobalNavigationDirections {
    fun actionGlobalToOnboarding(): NavDirections
    fun actionGlobalNavSignIn(): NavDirections
    fun actionGlobalToMail(): NavDirections
    fun actionGlobalToDebug(): NavDirections
    fun actionGlobalToMoneytransfers(): NavDirections
    fun actionGlobalNavHome(): NavDirections
    fun actionGlobalToSplash(): NavDirections
    fun actionGlobalToPhoto(): NavDirections
    fun actionGlobalToFaq(): NavDirections
    fun actionGlobalToCalendar(): NavDirections
    fun actionGlobalNavRechargeCardBalance(card: Card): NavDirections
    fun actionGlobalNavCards(): NavDirections
    fun actionGlobalNavCardAdding(): NavDirections
    fun actionGlobalNavNotifications(): NavDirections
    fun actionGlobalToPressa(): NavDirections
}
