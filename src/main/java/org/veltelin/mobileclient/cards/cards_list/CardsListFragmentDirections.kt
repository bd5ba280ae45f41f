/*
 * Builds the navigation action from the cards list to card details and packs the chosen Card into
 * a Bundle under the key "card". Callers get a NavDirections only through the companion factory,
 * because the action class is private.
 */
package org.veltelin.mobileclient.cards.cards_list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import org.veltelin.mobileclient.cards.R
import org.veltelin.mobileclient.core.entity.card.Card

class CardsListFragmentDirections private constructor() {
  private data class ActionCardsListFragmentToCardsDetailsFragment(
    val card: Card
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_cardsListFragment_to_cardsDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs on Card's class each time arguments is read. Parcelable is tried
      // first, then Serializable, and a Card that implements neither makes the read throw.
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
  }

  companion object {
    fun actionCardsListFragmentToCardsDetailsFragment(card: Card): NavDirections =
        ActionCardsListFragmentToCardsDetailsFragment(card)
  }
}
