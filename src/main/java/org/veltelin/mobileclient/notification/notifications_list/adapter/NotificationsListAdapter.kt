/*
 * RecyclerView adapter that shows notifications, keeping its own list that setData replaces
 * wholesale and clear empties, each followed by a full refresh. Each row shows the description and
 * formatted arrival time, in bold while the notification is unread. Tapping a row passes that
 * row's NotificationData to onShowDetailsClick.
 */
package org.veltelin.mobileclient.notification.notifications_list.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import org.veltelin.mobileclient.core.toCallDateString
import org.veltelin.mobileclient.notification.R
import org.veltelin.mobileclient.notification.data.NotificationData

class NotificationsListAdapter(
    var onShowDetailsClick: (data: NotificationData) -> Unit
) : RecyclerView.Adapter<NotificationsListAdapter.NotificationsViewHolder>() {

    /**
     * Owned by the adapter: setData copies the entries in, so later changes to the caller's list
     * are not seen here until setData is called again.
     */
    private val notificationsList: MutableList<NotificationData> = mutableListOf()

    fun setData(notifications: List<NotificationData>) {
        notificationsList.clear()
        notificationsList.addAll(notifications)
        notifyDataSetChanged()
    }

    fun clear() {
        notificationsList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification_list, parent, false)

        val holder = NotificationsViewHolder(view)
        // Set once per holder, so the position is read at click time; a recycled holder then
        // reports the row it currently shows, and NO_POSITION (pending layout or removal) is
        // ignored.
        holder.itemView.setOnClickListener {
            holder.adapterPosition.let {
                if (it != RecyclerView.NO_POSITION)
                    onShowDetailsClick(notificationsList[it])
            }
        }

        return holder
    }

    override fun getItemCount(): Int = notificationsList.size

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        holder.bind(notificationsList[position])
    }

    class NotificationsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(notification: NotificationData) {
            itemView.findViewById<TextView>(R.id.messageText).text = notification.description
            // Date(Long) treats arrivalTime as milliseconds since the epoch.
            itemView.findViewById<TextView>(R.id.arrivalTime).text =
                Date(notification.arrivalTime).toCallDateString(itemView.context)
            // Both branches set the typeface because holders are recycled; a holder made bold for
            // an unread row would otherwise stay bold when reused for a read one.
            if (!notification.isRead)
            {
                itemView.findViewById<TextView>(R.id.messageText).setTypeface(null, Typeface.BOLD)
            }
            else itemView.findViewById<TextView>(R.id.messageText).setTypeface(null, Typeface.NORMAL)
        }
    }
}
