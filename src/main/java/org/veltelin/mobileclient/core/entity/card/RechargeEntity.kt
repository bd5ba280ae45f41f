/*
 * Gson-mapped recharge data: an optional url and the payment methods read from the JSON field
 * params.
 */
package org.veltelin.mobileclient.core.entity.card

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import org.veltelin.mobileclient.core.entity.ZtcEntityInt

data class RechargeEntity(@SerializedName("url") val url: String? = null, @SerializedName("params") val paymentMethods: ArrayList<PaymentType>) : ZtcEntityInt()
