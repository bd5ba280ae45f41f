/*
 * Tells DiffUtil how to match journal rows: identity by cdrId, contents by data-class equality. A
 * changed field on the same call redraws that row in place instead of removing and inserting it.
 */
package org.veltelin.mobileclient.calls

import androidx.recyclerview.widget.DiffUtil
import org.veltelin.mobileclient.core.entity.call.CallsList

/**
 * A journal row is the same call when its cdr id is the same.
 */
object CallsComparator : DiffUtil.ItemCallback<CallsList.Data>() {

    override fun areItemsTheSame(oldItem: CallsList.Data, newItem: CallsList.Data): Boolean =
        oldItem.cdrId == newItem.cdrId

    override fun areContentsTheSame(oldItem: CallsList.Data, newItem: CallsList.Data): Boolean =
        oldItem == newItem
}
