/*
 * Shows a debug screen with the app version and build date, and offers two ways to get logs out:
 * an upload started through the view model, and a share of a cached log file through the system
 * share sheet. Upload progress reaches the screen only through the postLogs LiveData, which
 * toggles a loader view and shows a result toast. The toolbar's navigation icon leaves the screen
 * through the view model.
 */
package org.veltelin.mobileclient.more.debug

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.veltelin.mobileclient.core.BuildConfig
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.showToast
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.more.R
import org.veltelin.mobileclient.navigation.BaseNavFragment

/**
 * Hilt generates Hilt_DebugFragment with BaseNavFragment as its superclass, so this class inherits
 * the base navigation behaviour through that generated class.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class DebugFragment : Hilt_DebugFragment(R.layout.fragment_debug) {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * while the fragment stays alive.
     */
    override val viewModel: DebugViewModel by viewModels()
    override val navController: NavController
        get() = findNavController()

    override var needShowBottomBar = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_DEBUG)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again for each new view.
        initObservers()

        requireView().findViewById<Button>(R.id.sendBtn).setOnClickListener {
            viewModel.sendLogs()
        }

        requireView().findViewById<Button>(R.id.shareBtn).setOnClickListener {
            val file = File(context?.cacheDir, "log.zstdlog")
            // When no log file exists in the cache directory, the click does nothing and gives no
            // feedback.
            if (file.exists()) {
                // The authority must match a FileProvider declared in the manifest, and the file
                // must sit under one of its configured paths, or getUriForFile throws.
                val fileUri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "org.veltelin.mobileclient",
                    File(file.path)
                )
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, "Share file")
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    // Without this flag the receiving app could not open the content URI passed in
                    // EXTRA_STREAM.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    type = "text/plain"
                }.also {
                    // No chooser is used; if no installed app handles ACTION_SEND, startActivity
                    // throws ActivityNotFoundException.
                    startActivity(it)
                }
            }
        }

        requireView().findViewById<MaterialToolbar>(R.id.debugToolbar).setNavigationOnClickListener {
            viewModel.back()
        }

        view.findViewById<TextView>(R.id.versionValueTV).text = BuildConfig.APP_VERSION_NAME
        view.findViewById<TextView>(R.id.versionDateTV).text = BuildConfig.APP_BUILD_DATE
    }

    private fun initObservers() {
        // Loading shows the loader; Success and Error both hide it again and differ only in the
        // toast text.
        viewModel.postLogs.observe(viewLifecycleOwner) { res ->
            when (res) {
                is VmResponse.Loading -> {
                    setLoadingState()
                }
                is VmResponse.Success -> {
                    removeLoadingState()
                    showToast(getString(R.string.logSent))
                }
                is VmResponse.Error -> {
                    removeLoadingState()
                    showToast(getString(R.string.logNotSent))
                }
            }
        }
    }

    /**
     * The loader is looked up through requireView on every call, so this must only run while the
     * view exists.
     */
    private fun setLoadingState() {
        requireView().findViewById<View>(R.id.debugLoader).visibility = View.VISIBLE
    }

    private fun removeLoadingState() {
        requireView().findViewById<View>(R.id.debugLoader).visibility = View.GONE
    }
}
