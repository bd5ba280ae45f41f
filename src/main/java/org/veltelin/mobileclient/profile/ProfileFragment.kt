/*
 * Shows the signed-in user's profile screen. On view creation it logs the screen, wires the
 * toolbar and logout button, fills in version info and asks ProfileViewModel to load data. Results
 * come back through two LiveData streams, profile and logout. Their Loading, Success and Error
 * states toggle one shared loader view and either fill the text fields or show an error dialog.
 * The last loaded Profile is kept in a field so the edit menu item can pass it on, and a
 * successful logout leads to the splash screen.
 */
package org.veltelin.mobileclient.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController

import com.google.android.material.appbar.MaterialToolbar

import dagger.hilt.android.AndroidEntryPoint

import org.veltelin.mobileclient.core.BuildConfig
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.Profile
import org.veltelin.mobileclient.core.entity.dto.ProfileScreenDto
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.showSignOutDialog
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

@AndroidEntryPoint(BaseNavFragment::class)
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Null until the first successful profile load, so the edit menu item does nothing before
     * then.
     */
    private var profile: Profile? = null

    override val viewModel: ProfileViewModel by viewModels()

    override val navController: NavController
        get() = findNavController()

    /**
     * This screen keeps the bottom bar visible and selects no tab.
     */
    override var needShowBottomBar = true

    override var tab = Tab.EMPTY

    private var profileScreenDto: ProfileScreenDto? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_PROFILE)

        // Observers are tied to viewLifecycleOwner, so they stop when this view is destroyed and
        // are registered again when it is recreated.
        initObserver()

        requireView().findViewById<MaterialToolbar>(R.id.profileToolbar).apply {
            setNavigationOnClickListener {
                viewModel.back()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.editProfileMenuItem -> {
                        profile?.let { it -> viewModel.goToProfileEdit(it) }
                    }
                }

                // Returning true for every item, including unknown ones, marks the click as
                // consumed.
                return@setOnMenuItemClickListener true
            }
        }

        requireView().findViewById<LinearLayout>(R.id.logoutBtn).apply {
            setOnClickListener {
                // The lambda handed to showSignOutDialog starts the logout request and then
                // records logout_event. The outcome arrives through logoutLiveData.
                showSignOutDialog {
                    viewModel.logout()
                    viewModel.logout_event("logout")
                }

            }
        }

        with(view.findViewById<TextView>(R.id.versionValueTV)) {
            setText(BuildConfig.APP_VERSION_NAME)
        }

        with(view.findViewById<TextView>(R.id.versionDateTV)) {
            setText(BuildConfig.APP_BUILD_DATE)
        }

        // Starts the load whose states arrive in profileLiveData through the observer set up
        // above.
        viewModel.getUser()
    }

    private fun initObserver() {
        viewModel.profileLiveData.observe(viewLifecycleOwner, Observer { profileResponse ->
            when (profileResponse) {
                is VmResponse.Loading -> {
                    setLoadingState()
                }
                is VmResponse.Success -> {
                    removeLoadingState()

                    Log.d("profile", "profileResponse is ${profileResponse.success}")
                    profile = profileResponse.success
                    profileResponse.success?.let { showUserInfo(it) }
                }
                is VmResponse.Error -> {
                    removeLoadingState()
                    setErrorState(profileResponse.error)
                }
            }
        })

        viewModel.logoutLiveData.observe(viewLifecycleOwner, Observer { logoutResponse ->
            when (logoutResponse) {
                is VmResponse.Loading -> {
                    // Both streams toggle the same profileLoader view, so whichever update arrives
                    // last decides whether it is shown.
                    setLoadingState()
                }
                is VmResponse.Success -> {
                    removeLoadingState()
                    // Navigation away happens only after the logout request reports success. An
                    // error leaves the user on this screen with a dialog.
                    viewModel.goToSplashScreen()
                }
                is VmResponse.Error -> {
                    removeLoadingState()
                    showErrorDialog(logoutResponse.error)
                }
            }
        })
    }

    /**
     * Only the first user in profile.data.users is shown. The phone field is filled only when its
     * username starts with "7"; otherwise phoneNumberTV keeps whatever text it had.
     */
    private fun showUserInfo(profile: Profile) {
        profile.data.users.firstOrNull()?.let {
            if (it.username?.startsWith("7") == true) {
                val slots: Array<Slot> =
                    PhoneNumberUnderscoreSlotsParser().parseSlots(getString(R.string.phoneFormat))
                val mask: MaskImpl = MaskImpl.createTerminated(slots)
                val formatWatcher: MaskFormatWatcher = MaskFormatWatcher(mask)
                // The mask built from the phoneFormat string is attached before the text is set,
                // so the username assigned below passes through the watcher.
                formatWatcher.installOn(requireView().findViewById<TextView>(R.id.phoneNumberTV))

                requireView().findViewById<TextView>(R.id.phoneNumberTV).text =
                    profile.data.users.first().username
            }
        }

        // Assigned even when there are no users: firstOrNull yields null and the field shows
        // nothing.
        requireView().findViewById<TextView>(R.id.accountTV).text =
            profile.data.users.firstOrNull()?.accountNumber

        requireView().findViewById<TextView>(R.id.fioTV).text = profile.info?.name
        // Uses plain let, not ?.let, so a null email still reaches the block, where both null and
        // "" fall back to the emailIsEmpty text.
        profile.info?.email.let {
            requireView().findViewById<TextView>(R.id.emailTV).text =
                if (it.isNullOrEmpty()) {
                    getString(R.string.emailIsEmpty)
                } else {
                    it
                }
        }
    }

    private fun setLoadingState() {
        requireView().findViewById<View>(R.id.profileLoader).visibility = View.VISIBLE
    }

    private fun removeLoadingState() {
        requireView().findViewById<View>(R.id.profileLoader).visibility = View.GONE
    }

    /**
     * Errors are only reported in a dialog, and the fields keep their previous contents.
     */
    private fun setErrorState(error: Throwable?) {
        showErrorDialog(error)
    }
}
