/*
 * Shows FAQ HTML, fetched by the view model, in a WebView with JavaScript enabled. The WebView is
 * configured and its "android" bridge is attached before the observer and the fetch, so the page
 * arrives in a ready view. The toolbar icon and the system back button both go through
 * handleBackPress. It steps back through the WebView's history when there is one. Otherwise it
 * runs a script that clicks the page's own back control and reports the result through JsCallback,
 * which leaves the screen only when the page says it did not handle back.
 */
package org.veltelin.mobileclient.more.faq

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.more.R
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class FaqFragment : Hilt_FaqFragment(R.layout.fragment_faq) {

    override val viewModel: FaqViewModel by viewModels()
    override val navController: NavController
        get() = findNavController()


    // Clicks the page's own back button if present and reports through
    // wvBtnPressed whether the page handled the back navigation itself.
    private val goBackAttempt: String =
        "javascript:(function(){" +
                "try{" +
                "    if(document.getElementsByClassName('question_answer')[0].style.display != \"block\"){" +
                "        android.wvBtnPressed(false);" +
                "    }" +
                "    var backButton = document.getElementsByClassName('back');" +
                "    if(backButton.length == 0){" +
                "        android.wvBtnPressed(false);" +
                "        return false;" +
                "    }else{" +
                "        backButton[0].click();" +
                "        android.wvBtnPressed(true);" +
                "    }" +
                "}catch(e){" +
                "        android.wvBtnPressed(false);" +
                "}" +
                "})()"

    override var needShowBottomBar = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_FAQ)

        // The settings and the bridge must be in place before the HTML loads, because the injected
        // back script calls android.wvBtnPressed.
        initialWebView()
        initialObservers()

        requireView().findViewById<MaterialToolbar>(R.id.faqToolbar).setNavigationOnClickListener {
            handleBackPress()
        }

        // The callback is enabled and tied to viewLifecycleOwner, so it takes every system back
        // press while this view lives and is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )

        // The request is made after the observer is registered, and its result comes back only
        // through faqHtmlLiveData.
        viewModel.getFaq()
    }

    private fun handleBackPress() {
        // canGoBack is true only when the WebView has earlier entries in its own history.
        if (requireView().findViewById<WebView>(R.id.faqWV).canGoBack()) {
            requireView().findViewById<WebView>(R.id.faqWV).goBack()
        } else {
            // Loading a javascript: URL runs the script inside the current page instead of
            // navigating. The outcome arrives later and on another thread through
            // JsCallback.wvBtnPressed.
            requireView().findViewById<WebView>(R.id.faqWV).loadUrl(goBackAttempt)
        }
    }

    private fun initialObservers() {
        viewModel.faqHtmlLiveData.observe(viewLifecycleOwner) { res ->
            when (res) {
                is VmResponse.Loading -> {
                    requireView().findViewById<View>(R.id.faqLoader).visibility = View.VISIBLE
                }
                is VmResponse.Success -> {
                    requireView().findViewById<View>(R.id.faqLoader).visibility = View.GONE
                    // A null success body loads an empty page. The null base URL and null history
                    // URL mean the content has no origin to resolve relative links against.
                    requireView().findViewById<WebView>(R.id.faqWV).loadDataWithBaseURL(
                        null,
                        res.success ?: "",
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
                is VmResponse.Error -> {
                    requireView().findViewById<View>(R.id.faqLoader).visibility = View.GONE
                    // Dismissing the error dialog navigates up, so a failed fetch always ends the
                    // screen.
                    showErrorDialog(res.error) {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    private fun initialWebView() {
        requireView().findViewById<WebView>(R.id.faqWV).apply {
            settings.apply {
                domStorageEnabled = true
                allowContentAccess = false
                allowFileAccess = false
                @Suppress("DEPRECATION")
                allowFileAccessFromFileURLs = false
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                setSupportZoom(true)
            }
        }
        requireView().findViewById<WebView>(R.id.faqWV).apply {
            // The name "android" must match the object the script calls. Only methods annotated
            // with @JavascriptInterface are exposed to the page.
            addJavascriptInterface(JsCallback(), "android")
            webChromeClient = WebChromeClient()
        }
    }

    /**
     * As an inner class it can reach this fragment's viewModel and activity.
     */
    inner class JsCallback {
        @JavascriptInterface
        fun wvBtnPressed(isPressed: Boolean) {
            // Bridge methods are called on a WebView background thread, so the work is posted to
            // the UI thread. requireActivity throws if the fragment has already been detached.
            requireActivity().runOnUiThread {
                // true means the page handled back itself and the screen stays open. false,
                // including a script error, makes the fragment leave via viewModel.back().
                if (!isPressed) {
                    viewModel.back()
                }
            }
        }
    }

}
