/*
 * Loads the FAQ page's HTML through GetFaqHtmlUseCase into faqHtmlLiveData as Loading, then
 * Success with the HTML string or Error; back pops the screen.
 */
package org.veltelin.mobileclient.more.faq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.more.use_case.GetFaqHtmlUseCase
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class FaqViewModel @Inject constructor(
    private val getFaqHtmlUseCase: GetFaqHtmlUseCase,
    app: Application,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    /**
     * A plain MutableLiveData, so the last state is kept and replayed to a recreated view.
     */
    val faqHtmlLiveData = MutableLiveData<VmResponse<String>>()

    fun getFaq() {
        // Set synchronously before launch, so each getFaq call starts again from Loading.
        faqHtmlLiveData.value = VmResponse.Loading()
        viewModelScope.launch {
            parseResult(getFaqHtmlUseCase(),
                { faqHtmlLiveData.value = VmResponse.Success(it) },
                { faqHtmlLiveData.value = VmResponse.Error(it) })
        }
    }

    fun back() {
        navController?.popBackStack()
    }
}
