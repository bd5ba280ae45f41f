package org.veltelin.mobileclient.core.entity.card

import com.google.gson.annotations.SerializedName

/**
 * One payment method. The payment page is opened with "?<name>=<paymentValue>&sum=..&card=..".
 */
data class PaymentType(
        @SerializedName("title") val title: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val paymentValue: String? = null
)
