/*
 * Shows a remittance web page in a WebView inside the home-screen layout, with the bottom bar
 * visible. onViewCreated first configures the WebView, then wires the toolbar arrow and the system
 * back button to one handler. It loads the page only if the network is available and otherwise
 * shows a no-internet error dialog. Back steps through the WebView's own history and leaves for
 * home only when none is left. Pages can also call the JsCallback object, registered under the
 * name android, to send the view model back.
 */
package org.veltelin.mobileclient.home_screen.moneytransfers

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavController

import com.google.android.material.appbar.MaterialToolbar

import dagger.hilt.android.AndroidEntryPoint

import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.isNetworkAvailable
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.exceptions.NoInternetConnectionException
import org.veltelin.mobileclient.home_screen.R
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class MoneytransfersFragment : Hilt_MoneytransfersFragment(R.layout.fragment_moneytransfers_service) {
    override val navController: NavController
        get() = findNavController()

    override val viewModel: MoneytransfersViewModel by viewModels()
    override var needShowBottomBar: Boolean = true

    override var tab: Tab = Tab.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialWebView()

        requireView().findViewById<MaterialToolbar>(R.id.moneytransfersToolbar).setNavigationOnClickListener {
            handleBackPress()
        }

        // Bound to the view lifecycle, so the callback is removed with the view; being enabled, it
        // takes every system back press while the page is shown.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )

        if (isNetworkAvailable(requireContext())) {
            requireView().findViewById<WebView>(R.id.moneytransfersWV)
                .loadUrl("https://www.transfers.example/services/remittance/money-order?utm_source=mobileapp_FMP&utm_medium=homescreen_button")
        } else {
            val title = getString(org.veltelin.mobileclient.networking.R.string.noInternetTitle)
            val message = getString(org.veltelin.mobileclient.networking.R.string.noInternetMessage)
            showErrorDialog(NoInternetConnectionException(title, message))
        }
    }

    /**
     * For example, after following two links inside the page, two presses go back through them and
     * a third calls goToHome.
     */
    private fun handleBackPress() {
        if (requireView().findViewById<WebView>(R.id.moneytransfersWV).canGoBack()) {
            requireView().findViewById<WebView>(R.id.moneytransfersWV).goBack()
        } else {
            viewModel.goToHome()
        }
    }

    /**
     * Clicks the page's first back element and reports true, or reports false when none exists or
     * an error is thrown, so JsCallback then sends the view model back.
     */
    private val goBackAttempt = "javascript:(function(){try{" +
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
            "        android.wvBtnPressed(false);}" +
            "})()"

    @Suppress("DEPRECATION")
    private fun initialWebView() {
        requireView().findViewById<WebView>(R.id.moneytransfersWV).settings.apply {
            domStorageEnabled = true
            allowContentAccess = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            setSupportZoom(true)
            // Pages see this fixed user agent instead of the WebView default.
            userAgentString = "webview"
        }
        // The name android is the object that page scripts call, as in the goBackAttempt script
        // above.
        requireView().findViewById<WebView>(R.id.moneytransfersWV).addJavascriptInterface(JsCallback(), "android")
        requireView().findViewById<WebView>(R.id.moneytransfersWV).webViewClient = object : WebViewClient() {
            // Returning false keeps every link inside this WebView rather than handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
        requireView().findViewById<WebView>(R.id.moneytransfersWV).webChromeClient = WebChromeClient()
    }

    inner class JsCallback {
        @JavascriptInterface
        fun wvBtnPressed(isPressed: Boolean) {
            // JavaScript interface methods are called on a WebView background thread, so the view
            // model call is moved to the UI thread; a true argument does nothing.
            requireActivity().runOnUiThread {
                if (!isPressed) {
                    viewModel.back()
                }
            }
        }
    }
}
