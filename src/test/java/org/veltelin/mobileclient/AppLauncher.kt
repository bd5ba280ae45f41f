/*
 * Runs the app once under Robolectric against a StubServer and reports what it shows. It prints
 * the screen reached right after setup and the one reached after two seconds of main-looper time,
 * each with its visible texts. It then draws the window into a PNG file.
 */
package org.veltelin.mobileclient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.stubserver.StubServer

/**
 * The README's start command (not part of the test run): starts the server stand-in, launches the
 * app under Robolectric, prints what each screen it reaches shows and saves a screenshot of the
 * last one (-Dscreenshot=path, default app/target/screenshot.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val server = StubServer(8089).apply { start() }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = activity.findNavController()
            val root = activity.window.decorView
            // Prints the current destination's resource entry name and its visible texts; the
            // double bang fails the run if the graph has no current destination.
            println("== ${activity.resources.getResourceEntryName(nav.currentDestination!!.id)}: ${texts(root)}")
            // Advances the main looper's clock by two seconds so delayed work, such as the splash
            // moving on, runs before the second print.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            println("== ${activity.resources.getResourceEntryName(nav.currentDestination!!.id)}: ${texts(root)}")

            // The bitmap takes the decor view's laid-out size; native graphics mode is what makes
            // the draw produce real pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The screenshot system property sets the path; without it a relative path under the
            // working directory is used.
            val file = File(System.getProperty("screenshot") ?: "target/screenshot.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${file.absolutePath}")
        } finally {
            // The server is stopped even when launching throws, so the port is free for the next
            // run.
            server.stop()
        }
    }

    /**
     * Collects non-blank texts depth-first in child order; a view that is not shown returns an
     * empty list before its children are visited, so a hidden group hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
