/*
 * Shows one notification passed in through navigation arguments, marks it read, and lets the user
 * open its link or delete it. onViewCreated fills in the message and arrival-time text from the
 * argument. If the notification is unread, it sends a copy with isRead set to true to the list
 * view model's updateNotification. It then wires the toolbar arrow to the details view model's
 * back(), the frame to a browsable VIEW intent for the notification's url, and the delete button
 * to a confirmation dialog. The list view model is assigned in onViewCreated, so every click
 * handler and deleteNotification depend on it already being set.
 */
package org.veltelin.mobileclient.notification.notification_details

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.toCallDateString
import org.veltelin.mobileclient.navigation.BaseNavFragment
import org.veltelin.mobileclient.notification.R
import org.veltelin.mobileclient.notification.data.NotificationData
import org.veltelin.mobileclient.notification.notifications_list.NotificationListViewModel

@AndroidEntryPoint(BaseNavFragment::class)
class NotificationDetailsFragment : Hilt_NotificationDetailsFragment(R.layout.fragment_notification_details) {
    override val viewModel: NotificationDetailsViewModel by viewModels()
    override val navController: NavController
        get() = findNavController()
    override var needShowBottomBar = true
    override var tab = Tab.EMPTY

    /**
     * navArgs builds this through NotificationDetailsFragmentArgs.fromBundle on first access, so a
     * missing or null notification throws at the first read below.
     */
    private val args: NotificationDetailsFragmentArgs by navArgs()
    private lateinit var mNotificationViewModel: NotificationListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider uses this fragment as its owner, so this instance lives only as long as the
        // fragment does.
        mNotificationViewModel = ViewModelProvider(this)[NotificationListViewModel::class.java]
        requireView().findViewById<TextView>(R.id.notificationMessageText).text =
            args.currentNotification.description
        requireView().findViewById<TextView>(R.id.notificationArrivalTime).text =
            Date(args.currentNotification.arrivalTime).toCallDateString(view.context)

        // Only unread notifications cause a write, so reopening a read one leaves storage
        // untouched.
        if(!args.currentNotification.isRead) {
            // The fields are passed by position, so this list must follow the NotificationData
            // constructor's order; only isRead differs from the argument.
            val notification = NotificationData (
                args.currentNotification.id,
                args.currentNotification.description,
                args.currentNotification.arrivalTime,
                args.currentNotification.userId,
                args.currentNotification.title,
                args.currentNotification.url,
                isRead = true
            )

            mNotificationViewModel.updateNotification(notification)
        }

        requireView().findViewById<MaterialToolbar>(R.id.notificationToolbar).setNavigationOnClickListener {
            viewModel.back()
        }

        requireView().findViewById<Button>(R.id.deleteNotificationBtn).setOnClickListener {
            deleteNotification()
        }

        requireView().findViewById<FrameLayout>(R.id.frameNotification).setOnClickListener {
            // If no installed app handles the link, startActivity throws, and this catch makes the
            // tap do nothing.
            try {
                val url = args.currentNotification.url
                val i = Intent(Intent.ACTION_VIEW)
                // The browsable category limits matching to activities that accept links opened
                // from a browser-like context.
                i.addCategory(Intent.CATEGORY_BROWSABLE)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (_: Exception) {}
        }
    }

    /**
     * Deletion happens only on the positive button; the negative button leaves everything as it
     * was.
     */
    private fun deleteNotification() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        alertDialog.setPositiveButton("Да") { _, _ ->
            mNotificationViewModel.deleteNotification(args.currentNotification)
            Toast.makeText(
                requireContext(),
                "Уведомление удалено",
                Toast.LENGTH_SHORT
            ).show()
            // Leaving the screen right after deletion keeps it from showing a notification that no
            // longer exists.
            viewModel.back()
        }

        // Android dismisses the dialog on any button press, so an empty listener just closes it.
        alertDialog.setNegativeButton("Нет") { _, _ ->
        }

        alertDialog.setTitle("Удалить уведомление?")
        alertDialog.setMessage("Вы уверены?")

        alertDialog.create().show()
    }
}
