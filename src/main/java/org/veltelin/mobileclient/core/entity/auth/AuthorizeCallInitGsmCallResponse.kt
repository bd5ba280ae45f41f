/*
 * Holds the Gson-parsed reply to a GSM call-init authorization request.
 */
package org.veltelin.mobileclient.core.entity.auth

import com.google.gson.annotations.SerializedName

class AuthorizeCallInitGsmCallResponse {
    @SerializedName("code")
    private var code: Int = 0

    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: OrderId? = null

    /**
     * Success needs status exactly "success" and a non-empty order_id; null data or a null
     * order_id counts as failure.
     */
    fun isSuccess() = status == "success" && (data?.order_id?.length ?: 0) > 0
}
