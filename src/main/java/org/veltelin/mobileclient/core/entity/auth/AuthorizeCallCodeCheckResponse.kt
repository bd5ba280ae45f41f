/*
 * Gson target for the call code check reply. It does not extend ZtcEntity, so only its own
 * isSuccess decides success.
 */
package org.veltelin.mobileclient.core.entity.auth

import com.google.gson.annotations.SerializedName

/**
 * Reply of the call code check. On success data carries the same token and user as an SMS
 * sign-in.
 */
class AuthorizeCallCodeCheckResponse {
    /**
     * Compared case-sensitively with "success".
     */
    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: AuthInfo? = null

    /**
     * Success needs both status "success" and a non-empty token.
     */
    fun isSuccess() = status == "success" && !data?.authToken.isNullOrEmpty()
}
