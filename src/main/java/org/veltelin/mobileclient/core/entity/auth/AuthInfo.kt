package org.veltelin.mobileclient.core.entity.auth

import com.google.gson.annotations.SerializedName
import org.veltelin.mobileclient.core.entity.ZtcEntity

/**
 * Reply of a successful sign-in: the session token and the user it belongs to.
 */
data class AuthInfo(
        @SerializedName("auth_token") val authToken: String? = null,
        @SerializedName("user") val user: User? = null
) : ZtcEntity()
