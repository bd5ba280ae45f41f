/*
 * Count of deleted rows mapped by Gson, defaulting to zero.
 */
package org.veltelin.mobileclient.core.entity

import com.google.gson.annotations.SerializedName

data class DeletionResult(
        @SerializedName("countDeleteRow") val countDeleteRow : Int = 0
) : ZtcEntityInt()
