/*
 * Shows cards in a RecyclerView and reports a tapped row through onShowDetailsClick. The adapter
 * keeps its own list, which setList and clear replace before redrawing every row, and click
 * handlers read from that list.
 */
package org.veltelin.mobileclient.cards.cards_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.veltelin.mobileclient.cards.R
import org.veltelin.mobileclient.core.entity.card.Card

class CardsListAdapter(
    var onShowDetailsClick: (Card) -> Unit
) : RecyclerView.Adapter<CardsListAdapter.CardsViewHolder>() {

    private val cardsList: MutableList<Card> = ArrayList()

    /**
     * Copies the given cards into the adapter's list, so later changes to the caller's list don't
     * appear until setList is called again.
     */
    fun setList(cards: List<Card>) {
        cardsList.clear()
        cardsList.addAll(cards)
        notifyDataSetChanged()
    }

    fun clear() {
        cardsList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.item_card_list, parent, false
        )
        val viewHolder = CardsViewHolder(view)
        // The listener is attached once per holder and looks up the position at click time,
        // because a recycled holder shows different cards. Clicks where the holder has no current
        // position are ignored.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onShowDetailsClick(cardsList[position])
            }
        }
        return viewHolder

    }

    override fun getItemCount() = cardsList.size

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        holder.bind(
            cardsList[position]
        )
    }

    class CardsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(card: Card) {
            // Swaps the decimal point for a comma, e.g. a balance printed as 12.5 appears as 12,5.
            itemView.findViewById<TextView>(R.id.cardAmountTV).text =
                card.balance.toString().replace('.',',')
            itemView.findViewById<TextView>(R.id.userNameTV).text =
                card.name.toString()
            itemView.findViewById<TextView>(R.id.cardNumberTV).text =
                card.cardNum
        }
    }
}
