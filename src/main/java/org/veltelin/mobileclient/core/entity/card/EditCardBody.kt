package org.veltelin.mobileclient.core.entity.card

import com.google.gson.annotations.SerializedName

/**
 * JSON body of the card rename request. The token travels here rather than as a query parameter.
 */
data class EditCardBody(
        @SerializedName("auth_token") val token: String,
        @SerializedName("number") val cardNumber: String,
        @SerializedName("name") val name: String
)
