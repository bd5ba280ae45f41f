/*
 * Feedback about a test call mapped by Gson: a cancellation flag, a rating, problem text and
 * platform details. Every parameter has a default, so a JSON key that is absent keeps its default.
 * Note that test defaults to true.
 */
package org.veltelin.mobileclient.core.entity

import com.google.gson.annotations.SerializedName

data class FeedbackTestCallInfo(
        @SerializedName("cancelled") val cancelled: Boolean = false,
        @SerializedName("os") val os: String = "",
        @SerializedName("other") val other: String = "",
        @SerializedName("platform") val platform: String = "",
        @SerializedName("problem") val problem: String = "",
        @SerializedName("rating") val rating: Int = 0,
        @SerializedName("soft") val soft: String = "",
        @SerializedName("test") val test: Boolean = true,
        @SerializedName("video") val video: Boolean = false
)
