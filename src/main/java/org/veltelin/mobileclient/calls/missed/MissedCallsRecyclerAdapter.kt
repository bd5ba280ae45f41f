/*
 * Adapter for paged missed calls: the diff callback comes from the caller, and each item is bound
 * into a row showing a caller label and a formatted call time.
 */
package org.veltelin.mobileclient.calls.missed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.veltelin.mobileclient.calls.R
import org.veltelin.mobileclient.core.entity.call.CallsList
import org.veltelin.mobileclient.core.toCallDateString

class MissedCallsRecyclerAdapter(diffUtil: DiffUtil.ItemCallback<CallsList.Data>) :
    PagingDataAdapter<CallsList.Data, MissedCallsRecyclerAdapter.MissedCallsViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissedCallsViewHolder {
        val currentView = LayoutInflater.from(parent.context).inflate(R.layout.item_missed_call, parent, false)
        return MissedCallsViewHolder(currentView)
    }

    override fun onBindViewHolder(holder: MissedCallsViewHolder, position: Int) {
        // getItem returns null for a placeholder, and then the holder is left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class MissedCallsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(call: CallsList.Data) {

            // An empty first name falls back to the card number; otherwise first and last name are
            // joined with a space, so a blank last name leaves a trailing space.
            itemView.findViewById<TextView>(R.id.nameTV).text =
                if (call.firstname.isEmpty()) call.cardNumber
                else call.firstname + " " + call.lastname

            itemView.findViewById<TextView>(R.id.dateTV).text =
                call.starttime.toCallDateString(itemView.context)
        }
    }
}
