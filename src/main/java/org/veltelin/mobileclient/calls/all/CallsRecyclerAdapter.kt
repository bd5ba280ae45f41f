/*
 * Shows call history in a paged RecyclerView, one row per call record. Each row gets one of four
 * view types, taken from its cdrType and from whether sessiontime is present. onCreateViewHolder
 * uses that type to pick the answered or missed row layout. bind reads the same type back through
 * itemViewType to choose the icon and to decide whether to fill in a duration.
 */
package org.veltelin.mobileclient.calls.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import org.veltelin.mobileclient.calls.R
import org.veltelin.mobileclient.core.TimeUtil
import org.veltelin.mobileclient.core.entity.call.CallsList
import org.veltelin.mobileclient.core.entity.call.audioCall
import org.veltelin.mobileclient.core.entity.call.missedAudioCall
import org.veltelin.mobileclient.core.entity.call.missedVideoCall
import org.veltelin.mobileclient.core.entity.call.videoCall
import org.veltelin.mobileclient.core.toCallDateString

class CallsRecyclerAdapter(diffCallback: DiffUtil.ItemCallback<CallsList.Data>) :
    PagingDataAdapter<CallsList.Data, CallsRecyclerAdapter.CallsViewHolder>(diffCallback) {

    /**
     * An audio or video record with a non-null sessiontime counts as answered, and one with a null
     * sessiontime counts as missed. For example, a video record with no sessiontime gives
     * missedVideoCall.value. A null item or an unrecognised cdrType falls through to
     * audioCall.value.
     */
    override fun getItemViewType(position: Int): Int {
        val call = getItem(position)
        if (call != null) {
            call.apply {
                if (cdrType == audioCall.name && sessiontime != null) return audioCall.value
                else if (cdrType == audioCall.name && sessiontime == null) return missedAudioCall.value
                else if (cdrType == videoCall.name && sessiontime != null) return videoCall.value
                else if (cdrType == videoCall.name && sessiontime == null) return missedVideoCall.value
            }
        }
        return audioCall.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallsViewHolder {
        // Both answered types share item_call, and both missed types share item_missed_call.
        return if (viewType == audioCall.value || viewType == videoCall.value) {
            CallsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_call, parent, false))

        } else CallsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_missed_call, parent, false))
    }


    /**
     * getItem can return null for a position whose page has not loaded yet. In that case nothing
     * is bound and the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: CallsViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    class CallsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(call: CallsList.Data) {
            val context = itemView.context

            val callImageIV: ImageView = itemView.findViewById(R.id.callImageIV)
            // itemViewType is the value returned by getItemViewType, so the icon always matches
            // the inflated layout.
            setImage(itemViewType, callImageIV)

            // When firstname is empty the row shows cardNumber instead of a full name.
            itemView.findViewById<TextView>(R.id.nameTV).text =
                if (call.firstname.isEmpty()) call.cardNumber else
                    call.firstname + " " + call.lastname

            itemView.findViewById<TextView>(R.id.dateTV).apply {
                text = call.starttime.toCallDateString(context)
            }

            // The duration is only written for the answered types, which were classified that way
            // because sessiontime was non-null.
            if (itemViewType == audioCall.value || itemViewType == videoCall.value){
                itemView.findViewById<TextView>(R.id.durationTV).text =
                    TimeUtil.getTimeString(call.sessiontime.toString(), context)
            }

        }

        /**
         * A view type outside the four known values leaves imageId null, and the ImageView keeps
         * its current drawable.
         */
        private fun setImage(viewType: Int, imageView: ImageView) {
            var imageId: Int? = null
            if (viewType == audioCall.value)
                imageId = R.drawable.ic_phone_light_gray
            else if (viewType == missedAudioCall.value)
                imageId = R.drawable.ic_phone_red
            else if (viewType == videoCall.value)
                imageId = R.drawable.ic_videocamera_light_gray
            else if (viewType == missedVideoCall.value)
                imageId = R.drawable.ic_videocamera_red

            imageId?.let {
                val image = ResourcesCompat.getDrawable(imageView.resources, it, null)
                imageView.setImageDrawable(image)
            }
        }

    }

}
