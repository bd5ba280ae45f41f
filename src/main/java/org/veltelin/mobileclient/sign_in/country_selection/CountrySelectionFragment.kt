/*
 * Country picker on the sign-in path: it shows the view model's country list, logs the screen
 * view, and on a tap hands the choice to the phone entry screen before going back.
 */
package org.veltelin.mobileclient.sign_in.country_selection

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.navigation.BaseNavFragment
import org.veltelin.mobileclient.sign_in.R
import org.veltelin.mobileclient.sign_in.country_selection.adapter.CountryRecyclerAdapter
import org.veltelin.mobileclient.sign_in.phone_number_input.PhoneNumberInputFragment

/**
 * The chosen country goes back to the phone entry as a fragment result.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class CountrySelectionFragment : Hilt_CountrySelectionFragment(R.layout.fragment_country_selection) {

    override val viewModel: CountrySelectionViewModel by viewModels()

    override var needShowBottomBar: Boolean = false

    override val navController: NavController
        get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view logs the screen again.
        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_COUNTRIES)

        view.findViewById<Toolbar>(R.id.countrySelectionToolbar).setNavigationOnClickListener { viewModel.back() }

        // The adapter is built anew for each view and filled from the view model's list, which
        // outlives the view. A tap sends country.clone() rather than the list's own entry, under
        // the request and bundle keys that PhoneNumberInputFragment defines.
        view.findViewById<RecyclerView>(R.id.countriesRV).adapter = CountryRecyclerAdapter { country ->
            parentFragmentManager.setFragmentResult(
                PhoneNumberInputFragment.COUNTRY_REQUEST_KEY,
                bundleOf(PhoneNumberInputFragment.COUNTRY_BUNDLE_KEY to country.clone())
            )
            viewModel.back()
        }.apply { setList(viewModel.countries) }
    }
}
