/*
 * Fragment that wires a RecyclerView adapter, whose taps go to the view model, and fills it from a
 * LiveData of the current user's stored notifications. It shows an empty-state text when there are
 * none.
 */
package org.veltelin.mobileclient.notification.notifications_list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.setDivider
import org.veltelin.mobileclient.navigation.BaseNavFragment
import org.veltelin.mobileclient.notification.R
import org.veltelin.mobileclient.notification.notifications_list.adapter.NotificationsListAdapter
import org.veltelin.mobileclient.session.SessionRepository

/**
 * The signed-in user's notifications, newest first; a tap opens the details.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class NotificationListFragment : Hilt_NotificationListFragment(R.layout.fragment_notifications_list) {
    /**
     * Filled by Hilt when the fragment attaches, so it is ready by onViewCreated, where the user
     * id is read.
     */
    @Inject
    lateinit var sessionRepository: SessionRepository

    override val viewModel: NotificationListViewModel by viewModels()
    override val navController: NavController
        get() = findNavController()
    /**
     * This screen shows the bottom bar but selects no tab in it.
     */
    override var needShowBottomBar = true
    override var tab = Tab.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = NotificationsListAdapter { viewModel.goToNotificationDetails(it) }
        val recycler = view.findViewById<RecyclerView>(R.id.notificationsRecyclerView)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        recycler.setDivider()

        view.findViewById<MaterialToolbar>(R.id.notificationsToolbar).setNavigationOnClickListener {
            viewModel.back()
        }

        // Observed with viewLifecycleOwner, so the observer ends with the view and a recreated
        // view does not add a second one. The user id is read once here, so another user's rows
        // show only after the view is made again.
        viewModel.readNotificationsCurrentUser(sessionRepository.info.userId)
            .observe(viewLifecycleOwner) {
                adapter.setData(it)
                view.findViewById<TextView>(R.id.emptyNotificationsTV).visibility =
                    if (it.isEmpty()) View.VISIBLE else View.GONE
            }
    }
}
