/*
 * Shows the More tab and wires each menu item to MoreMenuViewModel. Navigation items call it
 * directly, while callback request and test call open a dialog whose callback starts the request.
 * Three single-event LiveData carry results back, and onResponse toggles one shared loader, then
 * shows a toast, the rating dialog or an error dialog. The test-call flow is chained: a placed
 * call opens the rating dialog, whose callback sends feedback.
 */
package org.veltelin.mobileclient.more.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.ZtcEntityInt
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.showRatingCallDialog
import org.veltelin.mobileclient.core.showRequestCallDialog
import org.veltelin.mobileclient.core.showTestCallDialog
import org.veltelin.mobileclient.core.showToast
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.more.R
import org.veltelin.mobileclient.navigation.BaseNavFragment

/**
 * The More tab: profile, FAQ, calendar, a callback request, a test call with its rating, debug.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class MoreMenuFragment : Hilt_MoreMenuFragment(R.layout.fragment_more_menu) {

    override val viewModel: MoreMenuViewModel by viewModels()

    override val navController: NavController
        get() = findNavController()

    override var needShowBottomBar = true

    override var tab = Tab.MORE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the clicks are wired, and they use viewLifecycleOwner, so
        // they end with the view rather than the fragment.
        initObservers()

        view.findViewById<View>(R.id.profileItem).setOnClickListener { viewModel.goToProfile() }
        view.findViewById<View>(R.id.faqItem).setOnClickListener { viewModel.goToFaq() }
        view.findViewById<View>(R.id.calendarItem).setOnClickListener { viewModel.goToCalendar() }
        view.findViewById<View>(R.id.requestCallItem).setOnClickListener {
            // The request starts only from the dialog's callback, not from the tap itself.
            showRequestCallDialog { viewModel.requestCallback() }
        }
        view.findViewById<View>(R.id.testCallItem).setOnClickListener {
            showTestCallDialog { viewModel.testCall() }
        }
        view.findViewById<View>(R.id.debugItem).setOnClickListener { viewModel.goToDebug() }
    }

    private fun initObservers() {
        viewModel.requestCallbackLiveData.observe(viewLifecycleOwner) {
            onResponse(it) { showToast(getString(R.string.callbackRequested)) }
        }
        // Once the test call is placed, the user is asked to rate it.
        viewModel.testCallLiveData.observe(viewLifecycleOwner) {
            onResponse(it) { showRatingCallDialog { viewModel.sendFeedbackTestCall() } }
        }
        viewModel.feedbackTestCallLiveData.observe(viewLifecycleOwner) {
            // Feedback success ends the test-call chain with a toast.
            onResponse(it) { showToast(getString(R.string.feedbackSent)) }
        }
    }

    /**
     * Shared by all three flows. Loading shows moreLoader; Success and Error hide it before
     * running onSuccess or showing the error dialog. requireView holds here because the observers
     * are tied to viewLifecycleOwner.
     */
    private fun onResponse(response: VmResponse<ZtcEntityInt>, onSuccess: () -> Unit) {
        when (response) {
            is VmResponse.Loading -> requireView().findViewById<View>(R.id.moreLoader).visible()
            is VmResponse.Success -> {
                requireView().findViewById<View>(R.id.moreLoader).gone()
                onSuccess()
            }
            is VmResponse.Error -> {
                requireView().findViewById<View>(R.id.moreLoader).gone()
                showErrorDialog(response.error)
            }
        }
    }
}
