/*
 * Shows a WebView that loads either a URL or an inline HTML string taken from navigation
 * arguments, with a loader view shown while a page loads. onViewCreated first installs a client
 * whose page-start and page-finish callbacks toggle the loader. It then enables JavaScript and DOM
 * storage, and only after that picks the content to load.
 */
package org.veltelin.mobileclient.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.visible

class WebViewFragment : Fragment(R.layout.fragment_web_view) {
    private val args by navArgs<WebViewFragmentArgs>()
    /**
     * Read once, on first access, after navArgs has the fragment's arguments.
     */
    private val url: String? by lazy { args.url }
    private val html: String? by lazy { args.html }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<WebView>(R.id.webView).apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    this@WebViewFragment.view?.findViewById<View>(R.id.loader)?.visible()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The page may finish after the user has left the screen and its view is gone.
                    this@WebViewFragment.view?.findViewById<View>(R.id.loader)?.gone()
                }
            }

            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
        }

        // A non-empty url wins when both are set; if both are null or empty, nothing is loaded.
        if (!url.isNullOrEmpty())
            requireView().findViewById<WebView>(R.id.webView)?.loadUrl(url!!)
        else if (!html.isNullOrEmpty())
            // With a null base URL, relative links in the HTML have nothing to resolve against.
            requireView().findViewById<WebView>(R.id.webView)?.loadDataWithBaseURL(null, html!!, "text/html", "UTF-8", null)
    }
}
