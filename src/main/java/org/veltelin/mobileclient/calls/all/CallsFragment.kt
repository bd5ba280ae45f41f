/*
 * Shows the paged calls list in a RecyclerView inside a pull-to-refresh layout. The ViewModel's
 * LiveData hands PagingData to one adapter. The adapter's load states then drive the swipe
 * spinner, the full-screen loader, a single error dialog and the empty-list text. onViewCreated
 * attaches the adapter and starts the state collection before load() starts observing data. A back
 * press goes to the home screen instead of popping this screen.
 */
package org.veltelin.mobileclient.calls.all

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.calls.CallsComparator
import org.veltelin.mobileclient.calls.R
import org.veltelin.mobileclient.core.BaseDialogFragment
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class CallsFragment : Hilt_CallsFragment(R.layout.fragment_calls) {

    /**
     * The ViewModel belongs to this fragment instance, so it outlives view recreation.
     */
    override val viewModel: CallsViewModel by viewModels()

    override val navController: NavController
        get() = findNavController()

    override var needShowBottomBar: Boolean = true

    override var tab: Tab = Tab.CALLS

    /**
     * The adapter is created once per fragment instance and is attached again to each new view.
     */
    private var recyclerAdapter: CallsRecyclerAdapter? = CallsRecyclerAdapter(CallsComparator)

    /**
     * Non-null while an error dialog is on screen. setErrorState uses it to keep to one dialog at
     * a time.
     */
    private var errorDialog: BaseDialogFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_CALLS)

        // The callback is bound to the view's lifecycle, so it is dropped when the view is
        // destroyed. It is enabled from the start, so every back press goes home.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.goToHome()
                }
            }
        )

        // The adapter is attached and the state listener is running before load() submits any
        // data.
        initRecyclerView()
        initRecyclerStateListener()

        load()

        // Pulling down reloads the list through the adapter. Both the error dialog and the spinner
        // then follow the resulting load states.
        requireView().findViewById<SwipeRefreshLayout>(R.id.allCallsSwipeRL)
            .setOnRefreshListener { refreshCalls() }

        requireView().findViewById<SwipeRefreshLayout>(R.id.allCallsSwipeRL)
            .setColorSchemeResources(R.color.colorPurpleHeart, R.color.logoGreen)
    }

    private fun refreshCalls() {
        // The refresh action is logged before the reload starts.
        LoggerManager.logUserActionEvent(ZtcEventKey.EVENT_REFRESHCALLS)
        recyclerAdapter?.refresh()
    }

    private fun initRecyclerView() {

        requireView().findViewById<RecyclerView>(R.id.allCallsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recyclerAdapter
            // The custom divider drawable is applied only if the context and the drawable resolve.
            // If not, the decoration's default divider is used.
            DividerItemDecoration(context, RecyclerView.VERTICAL).let {
                context?.getDrawable(R.drawable.calls_recycler_view_divider)
                    ?.let { drawable -> it.setDrawable(drawable) }
                addItemDecoration(it)
            }
        }
    }

    private fun initRecyclerStateListener() {
        // Append state drives the swipe spinner and refresh state drives the full-screen loader.
        // Both blocks run on every change, append first. Collected in the view's scope, so a
        // recreated view does not add to the old one's listener.
        viewLifecycleOwner.lifecycleScope.launch { recyclerAdapter?.loadStateFlow?.collect { loadStates: CombinedLoadStates ->

            Log.d("state", loadStates.toString())

            // An append error shows the dialog but leaves the swipe spinner in its current state.
            when (loadStates.append) {
                is LoadState.Loading -> {
                    removeErrorState()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.allCallsSwipeRL)?.isRefreshing =
                        true
                }

                is LoadState.NotLoading -> {
                    removeErrorState()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.allCallsSwipeRL)?.isRefreshing =
                        false
                }

                is LoadState.Error -> setErrorState((loadStates.append as LoadState.Error).error)
            }

            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    removeErrorState()
                    // The full-screen loader appears during every refresh, including one started
                    // by a swipe.
                    setLoadingState()
                }

                is LoadState.NotLoading -> {
                    removeLoadingState()
                    // submitData in load() returns only with the next submission, so a finished
                    // load shows or hides the empty state here.
                    if (recyclerAdapter!!.itemCount > 0) removeEmptyState() else setEmptyState()
                }

                is LoadState.Error -> {
                    // The error dialog opens before the loader and the spinner are cleared.
                    setErrorState((loadStates.refresh as LoadState.Error).error)
                    removeLoadingState()
                }
            }
        } }
    }

    private fun load() {
        viewModel.callsListLiveData.observe(viewLifecycleOwner) { data ->
            recyclerAdapter?.let {
                // Each emission is submitted in its own coroutine in the view's scope. That
                // coroutine is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    it.submitData(data)

                    if (it.itemCount > 0) {
                        removeEmptyState()
                    } else {
                        setEmptyState()
                    }
                }
            }
        }
    }

    private fun setLoadingState() {
        requireView().findViewById<View>(R.id.allCallsLoader).visible()
    }

    private fun removeLoadingState() {
        // Hiding the loader also stops the swipe spinner, so a finished or failed refresh clears
        // both indicators.
        requireView().findViewById<SwipeRefreshLayout>(R.id.allCallsSwipeRL)?.isRefreshing = false

        requireView().findViewById<View>(R.id.allCallsLoader).gone()
    }

    private fun setErrorState(throwable: Throwable) {
        // Later errors are dropped while a dialog is already shown. Only the first error is shown
        // until removeErrorState runs.
        if (errorDialog == null) {
            errorDialog = showErrorDialog(error = throwable)
        }
    }

    /**
     * Runs whenever a refresh or append starts or an append finishes, so new loading activity
     * closes any open error dialog.
     */
    private fun removeErrorState() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    fun setEmptyState() {
        requireView().findViewById<TextView>(R.id.allCallsEmptyListLayout).visibility =
            View.VISIBLE
    }

    fun removeEmptyState() {
        requireView().findViewById<TextView>(R.id.allCallsEmptyListLayout).visibility = View.GONE
    }
}
