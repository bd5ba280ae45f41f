/*
 * Displays a PDF that the mail view model has queued in DownloadManager, for fragments that build
 * on this base with their own layout. The completion receiver is registered when the view is
 * created and unregistered when it is destroyed, so its requireView calls only run while a view
 * exists. On a matching broadcast it takes the URI from the view model, clears the pending
 * download, hides the loader and loads the file into the PDF view.
 */
package org.veltelin.mobileclient.home_screen.mail

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.github.barteksc.pdfviewer.PDFView
import com.huawei.hms.framework.common.ContextCompat

import org.veltelin.mobileclient.core.gone
import org.veltelin.mobileclient.core.visible
import org.veltelin.mobileclient.home_screen.R
import org.veltelin.mobileclient.navigation.BaseNavFragment

abstract class PdfViewerFragment(layoutId: Int) : BaseNavFragment(layoutId) {

    override val viewModel: MailViewModel by viewModels()

    // Shows the downloaded PDF once the pending download completes
    private val downloadCallbackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the id extra yields -1L, and ids of other downloads fail the
            // check below, so both are ignored.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (viewModel.downloadId == downloadId) {
                val uri = viewModel.getDownloadUri()
                viewModel.clearDownload()
                requireView().findViewById<View>(R.id.mailLoader).gone()
                // A failed download sends this broadcast too, with no file to show.
                if (uri == null) return
                requireView().findViewById<PDFView>(R.id.pdfView).apply {
                    visible()
                    enableSwipe(true)
                    fromUri(uri).load()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ContextCompat.registerReceiver(
            requireContext(), downloadCallbackReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ContextCompat.unregisterReceiver(context, downloadCallbackReceiver)
    }
}
