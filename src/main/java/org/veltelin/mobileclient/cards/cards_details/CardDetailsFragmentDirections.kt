/*
 * Creates the navigation action action_cardsDetailsFragment_to_renameCardFragment, which carries
 * the selected Card. The companion factory returns a NavDirections whose actionId names that
 * action. Its arguments bundle stores the card under "card", encoded the same way as in
 * CardDetailsFragmentArgs.toBundle, so the receiving screen can read it back with that key.
 */
package org.veltelin.mobileclient.cards.cards_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.veltelin.mobileclient.cards.R
import org.veltelin.mobileclient.core.entity.card.Card

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class CardDetailsFragmentDirections private constructor() {
    private data class ActionCardsDetailsFragmentToRenameCardFragment(
        val card: Card
    ) : NavDirections {
        override val actionId: Int = R.id.action_cardsDetailsFragment_to_renameCardFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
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
    }

    companion object {
        /**
         * Returns the private data class typed as NavDirections, so callers see only actionId and
         * arguments.
         */
        fun actionCardsDetailsFragmentToRenameCardFragment(card: Card): NavDirections =
                ActionCardsDetailsFragmentToRenameCardFragment(card)
    }
}
