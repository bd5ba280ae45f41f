/*
 * Supplies navigation actions from the more menu: each companion function wraps one action ID in
 * an argument-free ActionOnlyNavDirections for a NavController to navigate with.
 */
package org.veltelin.mobileclient.more.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.veltelin.mobileclient.more.R

/**
 * Never instantiated; use the companion functions.
 */
class MoreMenuFragmentDirections private constructor() {
  companion object {
    fun actionMoreMenuFragmentToProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreMenuFragment_to_profileFragment)

    fun actionGlobalToFaq(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_faq)

    fun actionGlobalToDebug(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_debug)
  }
}
