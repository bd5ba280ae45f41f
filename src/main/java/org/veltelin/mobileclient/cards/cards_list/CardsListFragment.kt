/*
 * Shows the account's cards as a list. onViewCreated wires the RecyclerView and the add button,
 * subscribes to the view model, and then asks it to load. Each state from cardsListLiveData
 * toggles the loader, fills the adapter and shows the empty text, or opens an error dialog. Taps
 * on a row or on the button go to the view model, which does the navigation.
 */
package org.veltelin.mobileclient.cards.cards_list

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.cards.R
import org.veltelin.mobileclient.cards.cards_list.adapter.CardsListAdapter
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment

/**
 * The Cards tab: the account's cards; a tap opens the card, the button adds one.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class CardsListFragment : Hilt_CardsListFragment(R.layout.fragment_cards_list) {
    /**
     * Scoped to this fragment, so it survives rotation but not the fragment's removal.
     */
    override val viewModel: CardsListViewModel by viewModels()
    override val navController: NavController
        get() = findNavController()
    override var needShowBottomBar: Boolean = true
    override var tab: Tab = Tab.CARDS

    /**
     * Created with the fragment and kept across view recreations. The lambda reaches viewModel
     * only when a row is tapped.
     */
    private val adapter = CardsListAdapter { viewModel.goToCardDetails(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_CARDS)

        view.findViewById<RecyclerView>(R.id.cardsRV).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because, inside apply, adapter means the RecyclerView's own
            // property.
            adapter = this@CardsListFragment.adapter
        }
        view.findViewById<Button>(R.id.addCardBtn).setOnClickListener { viewModel.goToCardAdding() }

        initObservers()

        // Fetched on every view creation, so an added, renamed or deleted card shows on return.
        viewModel.getCardsList()
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and each new view
        // gets exactly one.
        viewModel.cardsListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is VmResponse.Loading -> requireView().findViewById<View>(R.id.loader).visible()
                is VmResponse.Success -> {
                    requireView().findViewById<View>(R.id.loader).gone()
                    adapter.setList(it.value)
                    // An empty list shows the empty-state text, and any non-empty list hides it.
                    requireView().findViewById<TextView>(R.id.emptyCardsTV).visibility =
                        if (it.value.isEmpty()) View.VISIBLE else View.GONE
                }
                is VmResponse.Error -> {
                    requireView().findViewById<View>(R.id.loader).gone()
                    // The list keeps whatever it showed before; only the loader is hidden.
                    showErrorDialog(it.error)
                }
            }
        }
    }
}
