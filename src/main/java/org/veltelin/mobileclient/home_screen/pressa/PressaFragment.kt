/*
 * Shows a remote catalogue page in a WebView inside the home screen's navigation, with the bottom
 * bar shown. onViewCreated sets up the WebView first. It then sends both the toolbar's navigation
 * icon and the system back button to handleBackPress. Only after that does it load the page, and
 * only if a network is available; otherwise it shows an error dialog and the WebView stays empty.
 * Back first walks the WebView's own history and, once that runs out, asks PressaViewModel to go
 * home. Page script can call wvBtnPressed on the object registered as "android"; passing false
 * makes the view model navigate up.
 */
package org.veltelin.mobileclient.home_screen.pressa

import android.annotation.SuppressLint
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
import org.veltelin.mobileclient.core.exceptions.NoInternetConnectionException
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.isNetworkAvailable
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.home_screen.R
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class PressaFragment : Hilt_PressaFragment(R.layout.fragment_pressa_service) {

    override var needShowBottomBar: Boolean = true
    override var tab: Tab = Tab.EMPTY
    override val viewModel by viewModels<PressaViewModel>()
    private val goBackAttempt  = "javascript:(function(){" +
            "try{" +
            "    if(document.getElementsByClassName('question_answer')[0].style.display != \"block\"){" +
            "        android.wvBtnPressed(false);" +
            "    }" +
            "    var backButton = document.getElementsByClassName('back');" +
            "    if(backButton.length == 0){" +
            "        android.wvBtnPressed(false);" +
            "        return false;"+
            "    }else{" +
            "        backButton[0].click();" +
            "        android.wvBtnPressed(true);" +
            "    }" +
            "}catch(e){" +
            "        android.wvBtnPressed(false);" +
            "}" +
            "})()"


    /**
     * A getter, so the controller is looked up on every access rather than stored.
     */
    override val navController: NavController get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialWebView()
        view.findViewById<MaterialToolbar>(R.id.pressaToolbar).setNavigationOnClickListener { handleBackPress() }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; being
        // enabled from the start, it takes every back press while this view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
        // Without a network the URL is never loaded and nothing retries it later in this fragment.
        if(isNetworkAvailable(requireContext())){
            view.findViewById<WebView>(R.id.pressaWV).loadUrl("https://shop.example/catalogue?utm_source=mobileapp_FMP&utm_medium=pressa_main")
        } else {
            showErrorDialog(NoInternetConnectionException(getString(org.veltelin.mobileclient.networking.R.string.noInternetTitle), getString(org.veltelin.mobileclient.networking.R.string.noInternetMessage)))
        }


    }

    private fun handleBackPress() {
        // On the first page canGoBack is false, so back leaves for home through goToHome rather
        // than navigateUp.
        if (requireView().findViewById<WebView>(R.id.pressaWV).canGoBack()) {
            requireView().findViewById<WebView>(R.id.pressaWV).goBack()
        } else viewModel.goToHome()
    }

    @SuppressLint("SetJavaScriptEnabled")

    private fun initialWebView() {
        // Called from onViewCreated, after the fragment's view is set, so view is non-null here;
        // the ?. calls would silently skip all setup if this ran earlier.
        val webSettings = view?.findViewById<WebView>(R.id.pressaWV)?.settings
        webSettings?.apply {
            domStorageEnabled = true
            allowContentAccess = false
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            // Needed both for the page itself and for the "android" bridge added below.
            javaScriptEnabled = true
            setSupportZoom(true)
            // Replaces the whole user agent string instead of adding to the default one.
            userAgentString = "webview"
        }
        // Makes JsCallback visible to page script as the global android, the name through which
        // wvBtnPressed is called.
        view?.findViewById<WebView>(R.id.pressaWV)?.addJavascriptInterface(JsCallback(), "android")
        view?.findViewById<WebView>(R.id.pressaWV)?.webViewClient = object : WebViewClient() {
            // Returning false lets this WebView load every link itself instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }

        }
        view?.findViewById<WebView>(R.id.pressaWV)?.webChromeClient = WebChromeClient()
    }

    /**
     * Inner so it can reach the fragment's viewModel and activity.
     */
    inner class JsCallback{
        /**
         * Without this annotation the method is not callable from page script.
         */
        @JavascriptInterface
        fun wvBtnPressed(isPressed: Boolean){
            // Bridge calls arrive on a WebView background thread, so navigation is moved to the
            // main thread; requireActivity throws if the fragment is already detached.
            requireActivity().runOnUiThread{
                // A true argument is ignored; only false triggers navigation.
                if(!isPressed){
                    viewModel.back()
                }
            }
        }
    }
}
