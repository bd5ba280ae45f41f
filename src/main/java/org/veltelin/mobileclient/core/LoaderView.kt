/*
 * Draws a drawable rotated about the view's centre, turning it 10 degrees further each frame while
 * the view is visible. onVisibilityChanged sets the invalidate flag, and onDraw keeps the
 * animation going by scheduling its own next redraw. Hiding the view breaks that chain and resets
 * the angle.
 */
package org.veltelin.mobileclient.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

class LoaderView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    private var angle = 0f
    private var invalidate = false

    /**
     * Built on first access in onDraw, after layout has set width and height, and it keeps that
     * first size.
     */
    private val bitmap by lazy {
        val drawable = AppCompatResources.getDrawable(
            context,
            R.drawable.ic_loader
        )
        Bitmap.createScaledBitmap(drawable!!.toBitmap(), width, height, true)
    }
    private val rotateMatrix = Matrix()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null && invalidate) {
            rotateMatrix.setRotate(angle, (width / 2).toFloat(), (height / 2).toFloat())
            canvas.drawBitmap(bitmap, rotateMatrix, null)
            angle += 10f
            // Requests the next frame after 10 ms, so frames continue only while onDraw still
            // finds invalidate true.
            postInvalidateDelayed(10)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        invalidate = visibility == View.VISIBLE
        if (invalidate.not()) {
            angle = 0f
        }
    }
}
