package org.veltelin.mobileclient.core.entity.auth

import com.google.gson.annotations.SerializedName

/**
 * Identifies a placed sign-in call; it is sent back with the code when the call is checked.
 */
class OrderId(
        @SerializedName("order_id")
        val order_id: String? = null
)
