/*
 * Shows a toast from a fragment's context, and adds a RecyclerView divider whose drawable resource
 * is picked by orientation and size.
 */
package org.veltelin.mobileclient.core

import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun Fragment.showToast(text: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(context, text, duration).show()
}

fun RecyclerView.setDivider(size: DividerSize = DividerSize.SMALL, orientation: Int = DividerItemDecoration.VERTICAL) {
    // Horizontal dividers use the small drawable at every size. Vertical ones use small for SMALL
    // and medium for MEDIUM and LARGE. Any other orientation returns without adding a decoration.
    val divider = when (orientation) {
        DividerItemDecoration.HORIZONTAL -> {
            when (size) {
                DividerSize.SMALL -> R.drawable.horizontal_divider_small
                DividerSize.MEDIUM -> R.drawable.horizontal_divider_small
                DividerSize.LARGE -> R.drawable.horizontal_divider_small
            }
        }
        DividerItemDecoration.VERTICAL -> {
            when (size) {
                DividerSize.SMALL -> R.drawable.vertical_divider_small
                DividerSize.MEDIUM -> R.drawable.vertical_divider_medium
                DividerSize.LARGE -> R.drawable.vertical_divider_medium
            }
        }
        else -> return
    }
    val itemDecoration = DividerItemDecoration(context, orientation)
    val dividerDrawable = ResourcesCompat.getDrawable(resources, divider, null)
    // When the drawable can't be loaded, no decoration is added at all, rather than one with the
    // default divider.
    if (dividerDrawable != null) {
        itemDecoration.setDrawable(dividerDrawable)
        addItemDecoration(itemDecoration)
    }
}
