/*
 * Converts the edit screen's Card argument between a typed object and a Bundle entry under the key
 * "card". toBundle stores it as Parcelable or Serializable, depending on which interface Card
 * implements, and tries Parcelable first. fromBundle reads it back and throws when the value is
 * missing or null, or when Card implements neither interface.
 */
package org.veltelin.mobileclient.cards.card_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.veltelin.mobileclient.core.entity.card.Card

data class EditCardFragmentArgs(
    val card: Card
) : NavArgs {
    fun toBundle(): Bundle {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCardFragmentArgs {
            // Gives the bundle this class's loader so it can unmarshal the Card class when the
            // value is read.
            bundle.classLoader = EditCardFragmentArgs::class.java.classLoader
            val __card : Card?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                    Serializable::class.java.isAssignableFrom(Card::class.java)
                ) {
                    // bundle.get returns the stored object however it was written, so one cast
                    // covers both the Parcelable and Serializable cases.
                    __card = bundle.get("card") as Card?
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            // The key can be present with a null value, so this is checked apart from containsKey,
            // as the card property is non-null.
            if (__card == null) {
                throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
            }
            return EditCardFragmentArgs(__card)
        }
    }
}
