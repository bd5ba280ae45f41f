/*
 * Hosts a WebView that loads a fixed page when the network is available, and shows a no-internet
 * error dialog otherwise. Toolbar and system back presses both go through one chain of checks:
 * cancel a running download, then hide the PDF view, then step back in WebView history, and last
 * run a script that asks the page to go back itself. The page answers through the JavaScript
 * bridge named "android", and a negative answer makes the view model navigate up. Downloads
 * started by the WebView are handed to the view model while a loader is shown. File-chooser
 * requests from the page go through an activity-result launcher that fills the pending callback.
 */
package org.veltelin.mobileclient.home_screen.mail

import android.app.Activity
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.NavController
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.appbar.MaterialToolbar
import org.veltelin.mobileclient.core.exceptions.NoInternetConnectionException
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.isNetworkAvailable
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.home_screen.R

@AndroidEntryPoint(PdfViewerFragment::class)
class MailFragment : Hilt_MailFragment(R.layout.fragment_mail_service) {

    override val navController: NavController
        get() = findNavController()
    override var needShowBottomBar: Boolean = true
    override var tab: Tab = Tab.EMPTY

    private var mUploadMessage: ValueCallback<*>? = null
    /**
     * The callback of the pending onShowFileChooser request. At most one is held, and it is reset
     * to null once the launcher reports a result.
     */
    var uploadMessage: ValueCallback<Array<Uri?>>? = null

    // Clicks the page's own back button; the page reports through wvBtnPressed whether it handled the press
    private val goBackAttempt =
        "javascript:(function(){try{" +
                "    if(document.getElementsByClassName('question_answer')[0].style.display != \"block\"){" +
                "        android.wvBtnPressed(false);" +
                "        return false;" +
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialWebView runs before loadUrl below, so the settings, clients and bridge already
        // apply to the first page load.
        initialWebView()

        requireView().findViewById<MaterialToolbar>(R.id.mailToolbar).setNavigationOnClickListener {
            handleBackPress()
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It is enabled from the start, so it takes every system back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })

        // When offline nothing is loaded, and the WebView stays empty behind the dialog.
        if (isNetworkAvailable(requireContext())) {
            requireView().findViewById<WebView>(R.id.mailWV).loadUrl("https://www.letters.example/services/letter/payments-letter?utm_source=mobileapp_FMP&utm_medium=pismo_main")
        } else {
            showErrorDialog(
                NoInternetConnectionException(
                    getString(org.veltelin.mobileclient.networking.R.string.noInternetTitle),
                    getString(org.veltelin.mobileclient.networking.R.string.noInternetMessage)
                )
            )
        }
    }

    /**
     * Stops at the first case that applies. For example, with a download running and the PDF
     * shown, the first press only cancels the download and hides the loader, and the second press
     * hides the PDF.
     */
    private fun handleBackPress() {
        if (viewModel.isDownloading()) {
            viewModel.cancelDownloading()
            requireView().findViewById<View>(R.id.mailLoader).gone()
        } else if (requireView().findViewById<PDFView>(R.id.pdfView).isVisible) {
            requireView().findViewById<PDFView>(R.id.pdfView).gone()
            // recycle frees the PDF view's loaded document, so showing it again needs a fresh
            // load.
            requireView().findViewById<PDFView>(R.id.pdfView).recycle()
        } else if (requireView().findViewById<WebView>(R.id.mailWV).canGoBack()) {
            requireView().findViewById<WebView>(R.id.mailWV).goBack()
        } else requireView().findViewById<WebView>(R.id.mailWV).loadUrl(goBackAttempt)
    }

    private fun initialWebView() {
        requireView().findViewById<WebView>(R.id.mailWV).settings.apply {
            domStorageEnabled = true
            allowContentAccess = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            setSupportZoom(true)
            // Every request from this WebView sends the user agent "webview", and the download
            // listener passes that same value on to the download request.
            userAgentString = "webview"
        }
        // The chrome client registers its activity-result launcher in its init block, so a new
        // launcher is registered each time this runs.
        requireView().findViewById<WebView>(R.id.mailWV).webChromeClient = MyWebChromeClient()
        // The bridge is exposed to page scripts under the name "android", which is the name
        // goBackAttempt calls.
        requireView().findViewById<WebView>(R.id.mailWV).addJavascriptInterface(JsCallback(), "android")
        requireView().findViewById<WebView>(R.id.mailWV).webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load every link itself instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }
        // Each download the page starts goes to the view model and shows the loader.
        // handleBackPress hides the loader again when it cancels the download.
        requireView().findViewById<WebView>(R.id.mailWV).setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
            Log.i("DownloadListener", "file url $url")
            viewModel.downloadDocument(url, userAgent, contentDisposition, mimeType)
            requireView().findViewById<View>(R.id.mailLoader).visible()
        }
    }

    private inner class JsCallback {
        @JavascriptInterface
        fun wvBtnPressed(isPressed: Boolean) {
            requireActivity().runOnUiThread {
                // true means the page clicked its own back button, so the app stays on this
                // screen.
                if (!isPressed) {
                    viewModel.back()
                }
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {

        /**
         * The launcher is shared by every chooser entry point, but its result is delivered only to
         * uploadMessage.
         */
        var startActivityForResult: ActivityResultLauncher<Intent>

        init {
            startActivityForResult =
                this@MailFragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    // On RESULT_OK, parseResult turns the returned intent into the URI array. Any
                    // other result gives the callback null, so the page's file input is released.
                    if (it.resultCode == Activity.RESULT_OK) {
                        if (uploadMessage == null) return@registerForActivityResult
                        uploadMessage!!.onReceiveValue(
                            FileChooserParams.parseResult(
                                it.resultCode,
                                it.data
                            )
                        )
                    } else {
                        uploadMessage?.onReceiveValue(null)
                    }
                    // Cleared in both branches, so the next onShowFileChooser starts with no
                    // pending callback.
                    uploadMessage = null
                }
        }

        /**
         * These entry points store the callback in mUploadMessage and always request any image
         * type, whatever acceptType says.
         */
        protected fun openFileChooser(uploadMsg: ValueCallback<*>, acceptType: String) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult.launch(intent)
        }

        override fun onShowFileChooser(
            mWebView: WebView,
            filePathCallback: ValueCallback<Array<Uri?>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // A still-pending callback is answered with null before it is replaced, so the earlier
            // request ends instead of waiting forever.
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
                uploadMessage = null
            }
            uploadMessage = filePathCallback
            // createIntent builds the chooser intent from the page's own input parameters.
            val intent = fileChooserParams.createIntent()
            // If launching throws, the pending callback is dropped, and false tells the WebView
            // that no chooser was shown.
            return try {
                startActivityForResult.launch(intent)
                true
            } catch (e: Exception) {
                uploadMessage = null
                false
            }
        }

        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri?>,
            acceptType: String,
            capture: String
        ) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult.launch(intent)
        }

        protected fun openFileChooser(uploadMsg: ValueCallback<Uri?>) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult.launch(intent)
        }
    }
}
