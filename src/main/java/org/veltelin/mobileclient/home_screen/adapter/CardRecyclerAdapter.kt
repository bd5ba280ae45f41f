/*
 * Shows the user's cards in a RecyclerView with two kinds of item: a card preview with a top-up
 * button, and a placeholder item that opens the full card list. setCards replaces the contents and
 * refreshes the view. Each position's view type depends on whether its card carries ADD_CARD_ID,
 * and clicks are passed back through the two callbacks the owner supplies.
 */
package org.veltelin.mobileclient.home_screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.veltelin.mobileclient.core.entity.card.Card
import org.veltelin.mobileclient.home_screen.R

class CardRecyclerAdapter(
    var onTopUpBalanceClick: (Card) -> Unit,
    var onOpenCardsClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every position, including the placeholder entry when one is added.
     */
    val cards: MutableList<Card> = mutableListOf()

    fun setCards(cards: List<Card>) {
        this.cards.clear()

        // More than four cards: show the first four and a placeholder item that opens the full list
        if (cards.size > 4) {
            // Keeps only cards whose index in the input is below 4. For example, six cards give
            // four previews plus the placeholder, five items in all.
            this.cards.addAll(cards.filter { cards.indexOf(it) < 4 })
            this.cards.add(Card(id = Card.ADD_CARD_ID))
        } else {
            this.cards.addAll(cards)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val holder = CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card_preview_layout, parent, false))
                holder.itemView.findViewById<Button>(R.id.rechargeCardBTN).setOnClickListener {
                    // The position is read at click time because the holder may have been rebound
                    // or removed since it was created. NO_POSITION means the holder has no current
                    // item.
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onTopUpBalanceClick(cards[position])
                    }
                }
                holder
            }
            1 -> {
                val holder = OpenCardsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.open_cards_item_view, parent, false))
                holder.itemView.setOnClickListener {
                    onOpenCardsClick()
                }
                holder
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            cards[position].id == Card.ADD_CARD_ID -> 1
            else -> 0
        }
    }

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Placeholder items have nothing to bind.
            getItemViewType(position) == 0 -> (holder as CardViewHolder).bind(cards[position])
        }
    }

    class OpenCardsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val fioTextView: TextView = itemView.findViewById(R.id.fioTV)
        private val amountTextView: TextView = itemView.findViewById(R.id.amountTV)
        private val cardNumberTextView: TextView = itemView.findViewById(R.id.cardNumberTV)

        fun bind(card: Card) {
            fioTextView.text = card.name.toString()
            amountTextView.text = card.balance.toString()
                .replace('.', ',')
            cardNumberTextView.text = card.cardNum
        }
    }
}
