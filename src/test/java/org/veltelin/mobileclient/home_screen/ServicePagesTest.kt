/*
 * Robolectric tests for the screens that show an outside page in a WebView. start runs the splash,
 * which leads to onboarding on a first run, then opens a page through a global action. Checks read
 * the shadow WebView for loaded URLs, downloads and JavaScript callbacks, and search the fragment
 * tree for an "ErrorDialog" fragment. One test turns off connectivity, one drives DownloadManager
 * through completion broadcasts, and one recreates the activity while a file chooser is open.
 */
package org.veltelin.mobileclient.home_screen

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.veltelin.mobileclient.MainActivity
import org.veltelin.mobileclient.R
import org.veltelin.mobileclient.core.findNavController

@RunWith(RobolectricTestRunner::class)
class ServicePagesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Starts the app, lets the splash route (first run: onboarding), then opens the page. */
    private fun start(action: Int): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // One simulated second lets the splash finish routing before the page action runs on top
        // of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.get().findNavController().navigate(action)
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun open(action: Int): MainActivity = start(action).get()

    private fun lastUrl(activity: MainActivity, webView: Int) =
        shadowOf(activity.findViewById<WebView>(webView)).lastLoadedUrl

    /**
     * Searches depth-first: the tag in this manager first, then each fragment's child manager. It
     * returns the first match, or null when no manager holds one.
     */
    private fun errorDialog(manager: FragmentManager): Fragment? =
        manager.findFragmentByTag("ErrorDialog")
            ?: manager.fragments.firstNotNullOfOrNull { errorDialog(it.childFragmentManager) }

    @Test
    fun eachPageLoadsItsAddress() {
        // Each action maps to its WebView id and the prefix its loaded URL must start with.
        mapOf(
            R.id.action_global_to_mail to (R.id.mailWV to "https://www.letters.example/"),
            R.id.action_global_to_photo to (R.id.photoWV to "https://www.telecom-operator.example/"),
            R.id.action_global_to_pressa to (R.id.pressaWV to "https://shop.example/catalogue"),
            R.id.action_global_to_moneytransfers to (R.id.moneytransfersWV to "https://www.transfers.example/"),
        ).forEach { (action, page) ->
            val activity = open(action)
            // Comparing with true makes a null URL (nothing loaded) fail as well.
            assertEquals(true, lastUrl(activity, page.first)?.startsWith(page.second))
            assertNull(errorDialog(activity.supportFragmentManager))
        }
    }

    @Test
    fun noNetworkShowsTheDialogInsteadOfThePage() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // With no active network, each page must skip loading and show the error dialog instead.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        for ((action, webView) in listOf(
            R.id.action_global_to_mail to R.id.mailWV, R.id.action_global_to_photo to R.id.photoWV,
            R.id.action_global_to_pressa to R.id.pressaWV, R.id.action_global_to_moneytransfers to R.id.moneytransfersWV,
        )) {
            val activity = open(action)
            assertNull(lastUrl(activity, webView))
            assertNotNull(errorDialog(activity.supportFragmentManager))
        }
    }

    @Test
    fun finishedMailDownloadShowsThePdfOnlyOnSuccessAndBackHidesIt() {
        val activity = open(R.id.action_global_to_mail)
        // Starts a download from the page, checks that the loader shows, then marks the download
        // finished with the given status. The row read last from the download query is taken as
        // the one just started. The completion broadcast carries its id, and the loader must be
        // hidden afterwards.
        val downloads = context.getSystemService(DownloadManager::class.java)
        // Starts a download from the page and lets the system report it finished with the given status.
        val download = { status: Int ->
            shadowOf(activity.findViewById<WebView>(R.id.mailWV)).downloadListener.onDownloadStart(
                "https://www.letters.example/letter.pdf", "webview", "attachment; filename=letter.pdf",
                "application/pdf", 100
            )
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mailLoader).visibility)
            var id = 0L
            downloads.query(DownloadManager.Query()).use {
                while (it.moveToNext()) id = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
            }
            shadowOf(shadowOf(downloads).getRequest(id)).setStatus(status)
            context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, activity.findViewById<View>(R.id.mailLoader).visibility)
        }

        // A failed download leaves the page as it was.
        download(DownloadManager.STATUS_FAILED)
        // After a failed download the PDF view stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pdfView).visibility)

        download(DownloadManager.STATUS_SUCCESSFUL)
        // A successful download shows the downloaded file in the PDF view.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pdfView).visibility)

        // Back closes the PDF view first and stays on the page.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pdfView).visibility)
        assertEquals(R.id.mailFragment, activity.findNavController().currentDestination?.id)

        // Next, with no page history, the page's own back script runs; its "not handled" answer leaves.
        activity.onBackPressedDispatcher.onBackPressed()
        val webView = shadowOf(activity.findViewById<WebView>(R.id.mailWV))
        // With the page unable to go back, the fragment loads a javascript: URL and waits for the
        // page's answer.
        assertEquals(true, webView.lastLoadedUrl?.startsWith("javascript:"))
        val callback = webView.getJavascriptInterface("android")
        // The method is called through reflection because this test does not name the callback's
        // type; isAccessible allows the call even if the class is not public.
        callback.javaClass.getMethod("wvBtnPressed", Boolean::class.java)
            .apply { isAccessible = true }.invoke(callback, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Leaving goes back to onboarding, the screen the splash routed to before the page was
        // opened.
        assertEquals(R.id.onboardingFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun fileChooserCancelledAfterTheScreenIsRecreatedKeepsThePage() {
        val controller = start(R.id.action_global_to_mail)
        val webView = controller.get().findViewById<WebView>(R.id.mailWV)
        // The callback does nothing. The params ask for one image, and createIntent is what the
        // fragment may start for a result.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, {}, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        })
        // The request code is captured so the result can be delivered to the recreated activity.
        val requestCode = shadowOf(controller.get()).nextStartedActivityForResult.requestCode

        // The phone is turned while the chooser is open, then the user backs out of it.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // A cancelled result with no data, sent to the new activity instance, must leave the mail
        // page shown instead of closing it.
        shadowOf(controller.get()).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mailFragment, controller.get().findNavController().currentDestination?.id)
    }
}
