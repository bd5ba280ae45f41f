/*
 * Carries the web view screen's two optional arguments through a Bundle: toBundle writes them
 * under the keys url and html and fromBundle reads the same keys, so both sides must use identical
 * key strings.
 */
package org.veltelin.mobileclient.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the web view: a page address or an HTML text; both may be absent.
 */
data class WebViewFragmentArgs(
    val url: String? = null,
    val html: String? = null
) : NavArgs {
    /**
     * Null values are written too, so both keys are present in every bundle this returns.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("html", this.html)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // A missing key reads as null, the default of both arguments.
            return WebViewFragmentArgs(bundle.getString("url"), bundle.getString("html"))
        }
    }
}
