/*
 * Turns WebView download requests into DownloadManager jobs and keeps the id of the latest one.
 * The fragment uses that id to tell whether a download is running and to cancel it. The class also
 * navigates up with an analytics event, and navigates home, through the inherited navController.
 */
package org.veltelin.mobileclient.home_screen.mail

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository
import org.veltelin.mobileclient.navigation.NavCompViewModel

@HiltViewModel
class MailViewModel @Inject constructor(
    app: Application,
    private val userEventsAnalyticsRepository: UserEventsAnalyticsRepository
) : NavCompViewModel(app) {

    private val downloadManager: DownloadManager =
        app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Non-null from enqueue until cancelDownloading or clearDownload resets it. Only one id is
     * kept, so a second download replaces the first.
     */
    var downloadId: Long? = null
        get() = field
        private set

    fun downloadDocument(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String
    ) = viewModelScope.launch {
        // Blob URLs can't be fetched by DownloadManager, so the prefix is stripped
        val fakeUrl = url.replace("blob:", "").trim()
        val request = DownloadManager.Request(Uri.parse(fakeUrl)).apply {
            setMimeType(mimeType)
            // The WebView's cookies for the same URL are forwarded, so the download carries the
            // page's cookies.
            this.addRequestHeader(
                "cookie", CookieManager.getInstance().getCookie(
                    fakeUrl
                )
            )
            this.addRequestHeader("User-Agent", userAgent)
            this.setDescription("Downloading file...")
            // The title is guessed from the URL, Content-Disposition and MIME type.
            this.setTitle(URLUtil.guessFileName(fakeUrl, contentDisposition, mimeType))
            this.allowScanningByMediaScanner()
            this.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file is saved in the app's external Downloads directory under the sub-path
            // ".pdf", whatever the MIME type.
            this.setDestinationInExternalFilesDir(
                getApplication<Application>(),
                Environment.DIRECTORY_DOWNLOADS,
                ".pdf"
            )
        }
        // enqueue returns at once, so the coroutine does not wait for the transfer.
        downloadId = downloadManager.enqueue(request)
    }

    /**
     * Null when nothing is tracked, or when DownloadManager gives no URI for the id.
     */
    fun getDownloadUri(): Uri? = downloadId?.let { downloadManager.getUriForDownloadedFile(it) }

    fun isDownloading(): Boolean = downloadId != null

    /**
     * Returns null and does nothing when no download is tracked.
     */
    fun cancelDownloading() = downloadId?.let {
        downloadManager.remove(it)
        clearDownload()
    }

    fun clearDownload() {
        downloadId = null
    }

    /**
     * navController may be null, and then only the analytics event is sent.
     */
    fun back() {
        navController?.navigateUp()
        userEventsAnalyticsRepository.yandexEvent("back")
    }

    fun goToHome() {
        navController?.navigate(globalNavigationDirections.actionGlobalNavHome())
    }
}
