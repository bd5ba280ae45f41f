package org.veltelin.mobileclient.core.entity.card

import com.google.gson.annotations.SerializedName
import org.veltelin.mobileclient.core.entity.ZtcEntityInt

/**
 * Gson response wrapper mapping its "data" field to a single, possibly absent Card.
 */
data class CardDetails(
        @SerializedName("data") val card: Card? = null
) : ZtcEntityInt()
