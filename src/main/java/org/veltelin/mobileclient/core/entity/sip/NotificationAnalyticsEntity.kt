/*
 * Holds one notification analytics record whose properties map to snake_case JSON keys through
 * Gson's SerializedName; the handle and action pairs stay null until set, while most strings start
 * empty.
 */
package org.veltelin.mobileclient.core.entity.sip

import com.google.gson.annotations.SerializedName

public class NotificationAnalyticsEntity {
    @SerializedName("analytics_id")
    var analyticsId = ""
    @SerializedName("os_version")
    var osVersion = ""
    @SerializedName("soft_version")
    var softVersion = ""
    @SerializedName("sdk")
    var sdk = "Android Studio"
    @SerializedName("handle")
    var handle: Int? = null
    @SerializedName("handle_date")
    var handleDate: String? = null
    @SerializedName("action")
    var action: Int? = null
    @SerializedName("action_date")
    var actionDate: String? = null
}
