/*
 * Holds the one required Balance argument for the recharge screen and moves it into and out of a
 * Bundle under the key "balance".
 */
package org.veltelin.mobileclient.recharge_account_balance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.veltelin.mobileclient.core.entity.Balance

data class RechargeAccountBalanceFragmentArgs(
    val balance: Balance
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a Balance that implements both is stored as
        // Parcelable. A Balance that implements neither makes every call throw.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RechargeAccountBalanceFragmentArgs {
            // The class loader is set before the read so that the bundle can rebuild the Balance
            // value.
            bundle.classLoader = RechargeAccountBalanceFragmentArgs::class.java.classLoader
            val __balance : Balance?
            if (bundle.containsKey("balance")) {
                if (Parcelable::class.java.isAssignableFrom(Balance::class.java) ||
                        Serializable::class.java.isAssignableFrom(Balance::class.java)) {
                    __balance = bundle.get("balance") as Balance?
                } else {
                    throw UnsupportedOperationException(Balance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__balance == null) {
                    throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
            }
            return RechargeAccountBalanceFragmentArgs(__balance)
        }
    }
}
