/*
 * Shows a web page for buying photos in a WebView that has JavaScript, DOM storage and a script
 * bridge named android. Back presses from the toolbar and from the system both go through
 * handleBackPress, which walks back through WebView history and asks PhotoViewModel to go home
 * only when no history is left. File uploads from the page go through the inner chrome client. It
 * keeps the page's pending callback in uploadMessage, starts the system chooser through an
 * activity-result launcher and passes the picked files, or null, back to the page. The page loads
 * only if the network check passes; otherwise an error dialog is shown.
 */
package org.veltelin.mobileclient.home_screen.photo

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
class PhotoFragment : Hilt_PhotoFragment(R.layout.fragment_photo_service) {

    override val viewModel: PhotoViewModel by viewModels<PhotoViewModel>()

    override var needShowBottomBar = true

    override val navController: NavController get() = findNavController()

    override var tab: Tab = Tab.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialWebView must run before loadUrl below so that the settings, bridge and clients
        // are in place for the first page load.
        initialWebView()
        requireView().findViewById<MaterialToolbar>(R.id.photoToolbar).setNavigationOnClickListener {
            handleBackPress()
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while it is
        // enabled it takes system back presses away from the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
        // The network is checked once, when the view is created; if the connection comes back
        // later, the WebView stays empty until the view is created again.
        if (isNetworkAvailable(requireContext())) {
            requireView().findViewById<WebView>(R.id.photoWV).loadUrl("https://www.telecom-operator.example/services/photo-fsin/buy-photo?utm_source=mobileapp_FMP&utm_medium=foto_main")
        } else {
            val errorMessage = getString(org.veltelin.mobileclient.networking.R.string.noInternetTitle)
            val errorMessageDetails = getString(org.veltelin.mobileclient.networking.R.string.noInternetMessage)
            showErrorDialog(NoInternetConnectionException(errorMessage, errorMessageDetails))
        }
    }

    private var mUploadMessage: ValueCallback<*>? = null

    /**
     * Holds the page's current file request. It gets exactly one answer, either a Uri array or
     * null, and is then cleared so that the same callback is never answered twice.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * The launcher is registered when the client is built in initialWebView, and every chooser
         * request from this client goes through it.
         */
        var startActivityForResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    Log.d("TAFFF", result.data.toString())
                    // Nothing is delivered when no page request is waiting, for example when the
                    // chooser was opened through an openFileChooser overload, which stores its
                    // callback in mUploadMessage instead.
                    if (null == uploadMessage)
                        return@registerForActivityResult
                    //convert file to Uri
                    uploadMessage!!.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            result.resultCode,
                            result.data
                        )
                    )
                } else {
                    // A cancelled or failed pick answers the page with null, so the page can open
                    // the chooser again.
                    uploadMessage?.onReceiveValue(null)
                }
                // Cleared after both branches, so the next request starts with no callback
                // pending.
                uploadMessage = null
            }

        override fun onShowFileChooser(
            mWebView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // A request that is still waiting is answered with null before it is replaced, so the
            // page's earlier callback is not left unanswered.
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
                uploadMessage = null
            }
            uploadMessage = filePathCallback
            val intent: Intent? = fileChooserParams.createIntent()
            // Returning true tells the WebView this client now owns the callback. If the launch
            // throws, including when a null intent fails at !!, the request is dropped and false
            // is returned.
            return try {
                startActivityForResult.launch(intent!!)
                true
            } catch (e: java.lang.Exception) {
                uploadMessage = null
                false
            }
        }

        /**
         * Each openFileChooser variant builds a GET_CONTENT intent for openable images only;
         * acceptType and capture are not used.
         */
        protected fun openFileChooser(uploadMsg: ValueCallback<*>, acceptType: String) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult.launch(intent)
        }

        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>,
            acceptType: String,
            capture: String
        ) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult.launch(intent)
        }

        protected fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult.launch(intent)
        }
    }
    /**
     * Web history is used up first; after that the fragment moves to the home destination instead
     * of popping the back stack.
     */
    private fun handleBackPress() {
        if (requireView().findViewById<WebView>(R.id.photoWV).canGoBack()) {
            requireView().findViewById<WebView>(R.id.photoWV).goBack()
        } else {
            viewModel.goToHome()
        }
    }
    @SuppressLint("JavascriptInterface")
    private fun initialWebView() {
        // File access is off while content access stays on, so pages can open content URIs but not
        // local files.
        requireView().findViewById<WebView>(R.id.photoWV).settings.domStorageEnabled = true
        requireView().findViewById<WebView>(R.id.photoWV).settings.allowContentAccess = true
        requireView().findViewById<WebView>(R.id.photoWV).settings.allowFileAccess = false
        requireView().findViewById<WebView>(R.id.photoWV).settings.allowFileAccessFromFileURLs = false
        requireView().findViewById<WebView>(R.id.photoWV).settings.allowUniversalAccessFromFileURLs = false
        requireView().findViewById<WebView>(R.id.photoWV).settings.javaScriptCanOpenWindowsAutomatically = true
        requireView().findViewById<WebView>(R.id.photoWV).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.photoWV).settings.setSupportZoom(true)
        // Every request sends this fixed user agent instead of the WebView default.
        requireView().findViewById<WebView>(R.id.photoWV).settings.userAgentString = "webview"
        // Exposes JsCallback to page scripts as the global object android; only its methods marked
        // @JavascriptInterface can be called.
        requireView().findViewById<WebView>(R.id.photoWV).addJavascriptInterface(JsCallback(), "android")
        requireView().findViewById<WebView>(R.id.photoWV).webViewClient = object : WebViewClient() {
            // Returning false keeps every link inside this WebView instead of passing it to an
            // outside browser.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }
        requireView().findViewById<WebView>(R.id.photoWV).webChromeClient = MyWebChromeClient()
    }

    /**
     * Bridge methods run on a WebView background thread, so the work is posted to the UI thread
     * before navigation. Only a false argument navigates up; true does nothing.
     */
    inner class JsCallback {
        @JavascriptInterface
        fun wvBtnPressed(isPressed: Boolean) {
            requireActivity().runOnUiThread {
                if (!(isPressed)) {
                    viewModel.back()
                }
            }
        }

    }

    private val goBackAttempt = """javascript:(function(){try{    if(document.getElementsByClassName('question_answer')[0].style.display != "block"){        android.wvBtnPressed(false);    }    var backButton = document.getElementsByClassName('back');    if(backButton.length == 0){        android.wvBtnPressed(false);        return false;    }else{        backButton[0].click();        android.wvBtnPressed(true);    }}catch(e){        android.wvBtnPressed(false);}})()"""

}
