// Stand-in for PDFView of com.github.barteksc:android-pdf-viewer (not served by Maven Central, and
// its renderer is native code): shows the pages of a PDF, drawn by the platform's PdfRenderer, one
// under the other in a scrolling column. Only the members the app calls.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

class PDFView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val bitmaps = mutableListOf<Bitmap>()
    private var swipeEnabled = true

    init {
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** False keeps the pages where they are when the user drags. */
    fun enableSwipe(enableSwipe: Boolean) {
        swipeEnabled = enableSwipe
    }

    fun fromUri(uri: Uri?): Configurator = Configurator(uri)

    /** Drops the shown pages and frees their bitmaps. */
    fun recycle() {
        pages.removeAllViews()
        bitmaps.forEach { it.recycle() }
        bitmaps.clear()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        swipeEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onTouchEvent(ev)

    inner class Configurator(private val uri: Uri?) {

        /** Replaces the shown pages with the document's; an unreadable document shows nothing. */
        fun load() {
            recycle()
            if (uri == null) return
            try {
                val descriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return
                val renderer = PdfRenderer(descriptor)
                try {
                    val pageWidth = if (width > 0) width else resources.displayMetrics.widthPixels
                    // Every page is rendered here at once, on the calling thread, at full width,
                    // unlike the library's PDFView, which decodes in the background and renders
                    // page parts as they scroll into view.
                    for (index in 0 until renderer.pageCount) {
                        val page = renderer.openPage(index)
                        val bitmap = Bitmap.createBitmap(
                            pageWidth, pageWidth * page.height / page.width, Bitmap.Config.ARGB_8888
                        )
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        page.close()
                        bitmaps.add(bitmap)
                        pages.addView(ImageView(context).apply {
                            adjustViewBounds = true
                            setImageBitmap(bitmap)
                        })
                    }
                } finally {
                    renderer.close()
                }
            } catch (e: Exception) {
                Log.w("PDFView", "cannot show $uri", e)
            }
        }
    }
}
