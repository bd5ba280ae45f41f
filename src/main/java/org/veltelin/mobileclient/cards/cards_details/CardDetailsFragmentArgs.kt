/*
 * Carries the single required Card argument of the card details screen in a Bundle under the key
 * "card". toBundle writes it as Parcelable if Card implements Parcelable, otherwise as
 * Serializable, and fromBundle reads it back after the same type check. Either direction throws
 * UnsupportedOperationException when Card implements neither interface.
 */
package org.veltelin.mobileclient.cards.cards_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.veltelin.mobileclient.core.entity.card.Card

data class CardDetailsFragmentArgs(
    val card: Card
) : NavArgs {
    /**
     * Cast warnings are suppressed because isAssignableFrom checks Card's type at runtime before
     * each cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDetailsFragmentArgs {
            // The class loader is set so a Parcelable Card can be rebuilt from the bundle's
            // parcel.
            bundle.classLoader = CardDetailsFragmentArgs::class.java.classLoader
            val __card : Card?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    // get() returns the value whichever way it was stored, so one cast covers both
                    // encodings.
                    __card = bundle.get("card") as Card?
                } else {
                    throw UnsupportedOperationException(Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because the argument has no default value.
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return CardDetailsFragmentArgs(__card)
        }
    }
}
