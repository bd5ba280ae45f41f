/*
 * Shows a paged list of missed calls with pull-to-refresh, a loader, an empty-list text and an
 * error dialog. Each PagingData emitted by the view model's LiveData is passed to the adapter, and
 * the adapter's load-state flow then shows or hides the loader, spinner, dialog and empty text.
 * onViewCreated attaches the adapter to the RecyclerView first, then starts the state listener,
 * then starts observing data. The errorDialog field is the only state shared between the error
 * helpers, and it keeps at most one dialog on screen.
 */
package org.veltelin.mobileclient.calls.missed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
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
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class MissedCallsFragment : Hilt_MissedCallsFragment(R.layout.fragment_missed_calls) {

    override val viewModel: MissedCallsViewModel by viewModels()

    /**
     * Created with the fragment rather than with its view, so the same adapter and its loaded
     * pages are reattached to each new RecyclerView that initRecyclerView builds.
     */
    private var recyclerAdapter: MissedCallsRecyclerAdapter? =
        MissedCallsRecyclerAdapter(CallsComparator)

    override var needShowBottomBar = true

    /**
     * Non-null while an error dialog is showing; setErrorState checks it so repeated errors do not
     * stack dialogs.
     */
    private var errorDialog: BaseDialogFragment? = null

    override val navController: NavController
        get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be on the RecyclerView before load() starts sending it data.
        initRecyclerView()
        initRecyclerStateListener()

        load()

        // refresh() makes the Pager call its factory again, so a new paging source reloads from
        // key 1; the spinner is cleared later by the load-state listener, not here.
        requireView().findViewById<SwipeRefreshLayout>(R.id.missedCallsSwipeRL)
            .setOnRefreshListener { recyclerAdapter?.refresh() }
        requireView().findViewById<SwipeRefreshLayout>(R.id.missedCallsSwipeRL)
            .setColorSchemeResources(R.color.colorPurpleHeart, R.color.logoGreen)
    }

    private fun initRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.missedCallsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = recyclerAdapter

        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL)
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        recyclerView.context?.getDrawable(R.drawable.calls_recycler_view_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun load() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each
        // emission is a new paging generation.
        viewModel.missedCallsListLiveData.observe(viewLifecycleOwner) {
            recyclerAdapter?.let { adapter ->
                viewLifecycleOwner.lifecycleScope.launch {
                    adapter.submitData(it)
                    if (adapter.itemCount > 0) removeEmptyState() else setEmptyState()
                }
            }
        }
    }

    private fun initRecyclerStateListener() {
        // Collected in the view's scope, so a recreated view does not add to the old one's listener.
        viewLifecycleOwner.lifecycleScope.launch {
            recyclerAdapter?.loadStateFlow?.collect {
                // The append state is handled before the refresh state, and refresh's NotLoading
                // only shows or hides the empty state. So the loader and the swipe spinner are
                // cleared only when append reports NotLoading.
                when (it.append) {

                    is LoadState.Loading -> {
                        removeErrorState()
                        setLoadingState()
                    }

                    is LoadState.NotLoading -> {
                        removeErrorState()
                        removeLoadingState()
                    }

                    is LoadState.Error -> {
                        // The explicit cast is needed because Kotlin cannot smart-cast a property
                        // declared in another module.
                        setErrorState((it.append as LoadState.Error).error)
                    }
                }

                when (it.refresh) {

                    is LoadState.Loading -> {
                        removeErrorState()
                        setLoadingState()
                    }

                    is LoadState.Error -> {
                        setErrorState((it.refresh as LoadState.Error).error)
                    }

                    // submitData in load() returns only with the next submission, so a finished
                    // load shows or hides the empty state here.
                    else -> if (recyclerAdapter!!.itemCount > 0) removeEmptyState() else setEmptyState()
                }
            }
        }
    }

    /**
     * During an initial load both the centred loader and the swipe spinner are shown.
     */
    fun setLoadingState() {
        requireView().findViewById<View>(R.id.missedCallsLoader).visible()
        requireView().findViewById<SwipeRefreshLayout>(R.id.missedCallsSwipeRL).isRefreshing = true
    }

    fun removeLoadingState() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.missedCallsSwipeRL).isRefreshing = false
        requireView().findViewById<View>(R.id.missedCallsLoader).gone()
    }

    /**
     * Only the first error of a run is shown; later errors are dropped until a Loading or
     * NotLoading state calls removeErrorState.
     */
    fun setErrorState(throwable: Throwable) {
        if (errorDialog == null)
            errorDialog = showErrorDialog(throwable)
    }

    fun removeErrorState() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    /**
     * Toggled only from the adapter's itemCount, so a list whose load failed also shows the empty
     * text when it has no items.
     */
    fun setEmptyState() {
        requireView().findViewById<TextView>(R.id.missedCallsEmptyListLayout).visibility = View.VISIBLE
    }

    fun removeEmptyState() {
        requireView().findViewById<TextView>(R.id.missedCallsEmptyListLayout).visibility = View.GONE
    }
}
