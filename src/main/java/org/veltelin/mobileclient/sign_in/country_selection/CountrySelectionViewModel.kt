/*
 * View model of the country picker: it holds the country list and handles going back.
 */
package org.veltelin.mobileclient.sign_in.country_selection

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.veltelin.mobileclient.core.model.CountriesList
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class CountrySelectionViewModel @Inject constructor(app: Application) : NavCompViewModel(app) {

    /**
     * Loaded once when the view model is made, so the list outlives view recreation.
     */
    val countries = CountriesList.getCountries(app)

    fun back() {
        navController?.popBackStack()
    }
}
