package org.veltelin.mobileclient.core.entity

import com.google.gson.annotations.SerializedName

/**
 * Push token as sent to the cabinet/user and logout endpoints. type ("android" or "huawei") is
 * null for logout, and Gson then leaves it out.
 */
data class PushInfo(
        @SerializedName("token") val token: String,
        @SerializedName("type") val type: String? = null
)
