/*
 * Shows an edit form for a profile's name and e-mail, prefilled from the navigation argument, and
 * passes the edited values to the view model on save. Text watchers strip disallowed characters
 * from both fields as the user types. The view model's editProfileSingleLiveEvent drives the
 * result: the loader shows while loading, success goes back, and an error opens a dialog.
 */
package org.veltelin.mobileclient.profile_edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.navigation.BaseNavFragment
import org.veltelin.mobileclient.profile.R

@AndroidEntryPoint(BaseNavFragment::class)
class ProfileEditFragment : Hilt_ProfileEditFragment(R.layout.fragment_profile_edit) {

    override val viewModel: ProfileEditViewModel by viewModels()

    override val navController: NavController
        get() = findNavController()

    override var needShowBottomBar: Boolean = true

    override var tab: Tab = Tab.EMPTY

    /**
     * Holds the Profile passed in through navigation; both setProfile and setInitialData read it.
     */
    private val args: ProfileEditFragmentArgs by navArgs()

    // Matches any character that is not allowed in the full name field (Cyrillic letters, dashes, space)
    private val pattern = "[^а-яА-ЯёЁ\u2010\u2011\u2012\u2013\u2014\\- ]".toRegex()
    // Matches any character that is not allowed in the e-mail field
    private val emailPattern = "[^a-zA-Z0-9@%+_\\-.]".toRegex()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model gets the profile before any click handler or observer exists, so saves
        // and events always see it.
        viewModel.setProfile(args.profile)

        // Initial text is set before the watchers below are attached, so a prefilled name or
        // e-mail is not filtered.
        setInitialData()

        initObserver()

        // Cancel goes back without saving and records the "cancell" event.
        requireView().findViewById<Button>(R.id.cancelBTN).setOnClickListener {
            viewModel.back()
            viewModel.yandexEvent("cancell")
        }

        // Both fields are read at click time, so the values sent are the current, already filtered
        // text.
        requireView().findViewById<Button>(R.id.saveBTN).setOnClickListener {
            viewModel.saveProfileChanges(
                requireView().findViewById<TextInputEditText>(R.id.fioET).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.emailET).text.toString()
            )
            viewModel.yandexEvent("ready")
        }

        requireView().findViewById<TextInputEditText>(R.id.fioET)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // When a disallowed character is present, the text is rewritten without any of
                    // them and the cursor moves to where the first one was. For example, "Ан1на"
                    // becomes "Анна" with the cursor at 2. setText fires this watcher again, but
                    // the cleaned text has no match, so the second pass does nothing.
                    if (pattern.containsMatchIn(editable.toString())) {
                        val result = pattern.find(editable.toString())

                        requireView().findViewById<TextInputEditText>(R.id.fioET)
                            .setText(pattern.replace(editable.toString(), ""))

                        // result is non-null here because containsMatchIn matched. Its index never
                        // exceeds the new length because every character before the first match is
                        // kept.
                        requireView().findViewById<TextInputEditText>(R.id.fioET)
                            .setSelection(result?.range?.first ?: editable.toString().length)
                    }
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.emailET)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Same filtering as the name field, using emailPattern. For example, "a b@c"
                    // becomes "ab@c" with the cursor at 1.
                    if (emailPattern.containsMatchIn(editable.toString())) {
                        val result = emailPattern.find(editable.toString())

                        requireView().findViewById<TextInputEditText>(R.id.emailET)
                            .setText(emailPattern.replace(editable.toString(), ""))

                        requireView().findViewById<TextInputEditText>(R.id.emailET)
                            .setSelection(result?.range?.first ?: editable.toString().length)
                    }
                }
            })

    }

    /**
     * Fills the form from the navigation argument, not from the view model; a null info leaves the
     * name field blank.
     */
    private fun setInitialData() {
        requireView().findViewById<TextInputEditText>(R.id.fioET).setText(args.profile.info?.name)
        val email = args.profile.info?.email

        // A missing or empty e-mail shows a hint instead of text. The field then stays empty, so
        // saving sends an empty string unless the user types one.
        if (email.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(R.id.emailET)
                .setHint(org.veltelin.mobileclient.core.R.string.emailIsEmpty)
        } else {
            requireView().findViewById<TextInputEditText>(R.id.emailET).apply {
                setText(email)
            }
        }

    }

    /**
     * Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed.
     */
    private fun initObserver() {
        viewModel.editProfileSingleLiveEvent.observe(viewLifecycleOwner) {
            when (it) {
                is VmResponse.Loading -> requireView().findViewById<View>(R.id.profileLoader).visible()
                is VmResponse.Success -> {
                    requireView().findViewById<View>(R.id.profileLoader).gone()
                    // The screen is left only after the save succeeded.
                    viewModel.back()
                }

                is VmResponse.Error -> {
                    requireView().findViewById<View>(R.id.profileLoader).gone()
                    // On error the form stays open with the user's input kept, so the save can be
                    // retried.
                    showErrorDialog(it.error)
                }
            }
        }
    }
}
