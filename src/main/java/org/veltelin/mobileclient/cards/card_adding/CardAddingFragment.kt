/*
 * Lets the user type a card number and send it to the view model, which reports progress through
 * addCardLiveData as loading, success or error. The click listener feeds the view model, and the
 * observer set up in initObservers answers each state: it shows the loader, hides it and navigates
 * back on success, or hides it and shows an error dialog. The add button stays disabled while the
 * number field is empty. That state is checked once when the view is created and again after every
 * edit.
 */
package org.veltelin.mobileclient.cards.card_adding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class CardAddingFragment : Hilt_CardAddingFragment(R.layout.fragment_card_adding) {
    /**
     * Scoped to this fragment through viewModels(), so the same instance and its LiveData outlive
     * view recreation while the fragment lives.
     */
    override val viewModel: CardAddingViewModel by viewModels()
    override val navController: NavController
        get() = findNavController()
    override var needShowBottomBar: Boolean = true
    override var tab: Tab = Tab.EMPTY


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_ADDCARD)

        initObservers()

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { viewModel.back() }

        requireView().findViewById<Button>(R.id.addCardBtn).setOnClickListener {
            // Passes the field text exactly as typed, with no trimming or format check in this
            // fragment.
            viewModel.addCard(requireView().findViewById<TextInputEditText>(R.id.cardNumberField).text.toString())

            viewModel.yandexEvent("add")

        }

        requireView().findViewById<TextInputEditText>(R.id.cardNumberField).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Runs after every edit, so the button flips as the field moves between empty and
                // non-empty; a single space already counts as non-empty.
                requireView().findViewById<Button>(R.id.addCardBtn).isEnabled =
                    !p0.isNullOrEmpty()
            }
        })

        // Sets the starting state, because the watcher only fires on later edits and text already
        // present at creation would otherwise leave the button at its layout default.
        requireView().findViewById<Button>(R.id.addCardBtn).isEnabled =
            !requireView().findViewById<TextInputEditText>(R.id.cardNumberField).text?.toString().isNullOrEmpty()

    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // re-added with the next view.
        viewModel.addCardLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is VmResponse.Loading -> requireView().findViewById<View>(R.id.loaderView).visible()
                is VmResponse.Success<*> -> {
                    requireView().findViewById<View>(R.id.loaderView).gone()
                    viewModel.back()
                }
                is VmResponse.Error -> {
                    // The loader is hidden in both final states so it never stays on screen after
                    // a response.
                    requireView().findViewById<View>(R.id.loaderView).gone()
                    showErrorDialog(it.error)
                }
            }
        }
    }
}
