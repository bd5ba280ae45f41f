/*
 * Describes a push message that Gson reads from JSON, matching each short key to a property
 * through @SerializedName: key d holds Content, and Content's key m holds LED; every property is
 * nullable, so a missing key leaves null.
 */
package org.veltelin.mobileclient.push

import com.google.gson.annotations.SerializedName

data class YandexPush(
    @SerializedName("a") var a: String?,
    @SerializedName("b") var b: Boolean?,
    @SerializedName("d") var content: Content?
) {

    data class Content(
        @SerializedName("a") var a: Int?,
        @SerializedName("ab") var ab: Int?,
        @SerializedName("e") var title: String?,
        @SerializedName("u") var vibration: List<Int>?,
        @SerializedName("g") var descriptionText: String?,
        @SerializedName("w") var url: String?,
        @SerializedName("m") var led: LED?
    ) {
        /**
         * Nested inside Content, so LED timing is only reached through content?.led, and either
         * step may be null.
         */
        data class LED(
            @SerializedName("a") var a: Int?,
            @SerializedName("b") var ledInterval: Int?,
            @SerializedName("c") var ledPauseInterval: Int?
        )
    }
}
