/*
 * Holds the one required Card navigation argument and converts it to and from a Bundle under the
 * key "card". Whether Card is written as Parcelable or Serializable is decided at runtime by
 * checking which interface the class implements. If it implements neither, both directions throw
 * UnsupportedOperationException. fromBundle also throws IllegalArgumentException when the key is
 * absent or maps to null.
 */
package org.veltelin.mobileclient.card_recharge_balance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.veltelin.mobileclient.core.entity.card.Card

data class RechargeCardBalanceFragmentArgs(
    val card: Card
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Card implementing both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RechargeCardBalanceFragmentArgs {
            // Sets the class loader so the bundle can rebuild the Card object when it is read.
            bundle.classLoader = RechargeCardBalanceFragmentArgs::class.java.classLoader
            val __card : Card?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    // get returns the value whichever way it was stored, so one cast covers both
                    // branches.
                    __card = bundle.get("card") as Card?
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected the same way as a missing one.
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return RechargeCardBalanceFragmentArgs(__card)
        }
    }
}
