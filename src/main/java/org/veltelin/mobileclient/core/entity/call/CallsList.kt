/*
 * Models a Gson-parsed, paged list of call records. The outer object carries error, lost, offset
 * and count, and each nested Data row holds one call.
 */
package org.veltelin.mobileclient.core.entity.call

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only data is nullable, so callers must handle a missing list as well as an empty one.
 */
data class CallsList (
	    @SerializedName("error")
	    var error: Int = 0,

	    @SerializedName("lost")
	    var lost: String = "",

	    @SerializedName("offset")
	    var offset: Int = 0,

	    @SerializedName("count")
	    var count: Int = 0,

	    @SerializedName("data")
	    var data: List<Data>? = null
) {
    /**
     * When a row is built without starttime, it defaults to the moment of construction, and
     * sessiontime is the only field that may stay null.
     */
    data class Data(
            @SerializedName("agent_id")
            var agentId: Int = 0,

            @SerializedName("card_number")
            var cardNumber: String = "",

            @SerializedName("cdr_id")
            var cdrId: Int = 0,

            @SerializedName("cdr_type")
            var cdrType: String = "",

            @SerializedName("firstname")
            var firstname: String = "",

            @SerializedName("lastname")
            var lastname: String = "",

            @SerializedName("sessionbill")
            var sessionbill: Float = 0F,

            @SerializedName("sessiontime")
            var sessiontime: Int? = null,

            @SerializedName("src")
            var src: String = "",

            @SerializedName("starttime")
            var starttime: Date = Date()
    )
}
