/*
 * Renames a card that arrives through navigation arguments. The name field is prefilled from
 * args.card, and the done button sends the card number with the edited text to the view model.
 * renameCardLiveData then drives the screen: it shows the loader, navigates back on success, or
 * shows an error dialog. The bottom bar is hidden here.
 */
package org.veltelin.mobileclient.cards.card_edit

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.cards.R
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class EditCardFragment : Hilt_EditCardFragment(R.layout.fragment_edit_card) {
    override var needShowBottomBar: Boolean = false
    override val viewModel: EditCardViewModel by viewModels()
    /**
     * Read lazily from the fragment arguments via EditCardFragmentArgs.fromBundle, which throws if
     * "card" is missing or null.
     */
    private val args: EditCardFragmentArgs by navArgs()
    override val navController: NavController
        get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()

        // Prefilled with the current name so the user edits it rather than retyping it.
        requireView().findViewById<TextInputEditText>(R.id.cardNameET).setText(args.card.name.toString())

        requireView().findViewById<Button>(R.id.cancelBtn).setOnClickListener { viewModel.back() }

        requireView().findViewById<Button>(R.id.doneBtn).setOnClickListener {
            // The card is identified by cardNum; the new name goes as typed, and empty text is not
            // blocked here.
            viewModel.renameCard(
                args.card.cardNum,
                requireView().findViewById<TextInputEditText>(R.id.cardNameET).text.toString()
            )
        }
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so a recreated view gets a fresh observer and the old one is
        // removed.
        viewModel.renameCardLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is VmResponse.Loading -> requireView().findViewById<View>(R.id.loader).visible()
                is VmResponse.Success<*> -> {
                    requireView().findViewById<View>(R.id.loader).gone()
                    viewModel.back()
                }
                is VmResponse.Error -> {
                    requireView().findViewById<View>(R.id.loader).gone()
                    showErrorDialog(it.error)
                }
            }
        }
    }
}
