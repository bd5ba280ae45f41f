/*
 * Builds the navigation actions that leave the home screen. One action carries a Balance in its
 * argument bundle, and the others only name an action id. Callers get NavDirections from the
 * companion factories, because the outer class cannot be constructed.
 */
package org.veltelin.mobileclient.home_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.veltelin.mobileclient.core.entity.Balance

class HomeScreenFragmentDirections private constructor() {
  private data class ActionCardPreviewFragmentToRechargeAccountBalance(
    val balance: Balance
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_cardPreviewFragment_to_RechargeAccountBalance

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested first, so a Balance that implements both interfaces is stored as
      // Parcelable. A Balance that implements neither throws when the arguments are read, not when
      // the directions are created.
      if (Parcelable::class.java.isAssignableFrom(Balance::class.java)) {
        result.putParcelable("balance", this.balance as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Balance::class.java)) {
        result.putSerializable("balance", this.balance as Serializable)
      } else {
        throw UnsupportedOperationException(Balance::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionCardPreviewFragmentToRechargeAccountBalance(balance: Balance): NavDirections =
        ActionCardPreviewFragmentToRechargeAccountBalance(balance)

    fun actionCardPreviewFragmentToProfileGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardPreviewFragment_to_profileGraph)

    fun actionGlobalToFaq(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_faq)
  }
}
