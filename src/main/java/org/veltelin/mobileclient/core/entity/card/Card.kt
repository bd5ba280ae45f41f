/*
 * Gson-mapped card record whose fields are nullable strings apart from the credit amount. It is
 * made Parcelable by writing the twelve strings and then the credit in a fixed order, which
 * CREATOR reads back in the same order into the constructor. Two values are derived rather than
 * stored: name is parsed from the JSON in params, and balance is the credit rounded to two
 * decimals.
 */
package org.veltelin.mobileclient.core.entity.card

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class Card(
        @SerializedName("accept") val accept: String? = null,
        @SerializedName("autopay") val autoPay: String? = null,
        @SerializedName("autopayment_token") val autoPaymentToken: String? = null,
        @SerializedName("card_id") val cardId: String? = null,
        @SerializedName("cardnum") val cardNum: String? = null,
        @SerializedName("datetime") val datetime: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("open_calls") val openCalls: String? = null,
        @SerializedName("params") val params: String? = null,
        @SerializedName("refill_datetime") val refillDatetime: String? = null,
        @SerializedName("sms") val sms: String? = null,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("credit") val _credit: BigDecimal = BigDecimal.ZERO

) : Parcelable {
    /**
     * Keys used to look up the owner entry in params and the name parts inside it.
     */
    private val owner = "owner"
    private val firstname = "firstname"
    private val lastname = "lastname"

    companion object {

        const val ADD_CARD_ID = "ADD_CARD_ID"
        /**
         * CREATOR and writeToParcel must agree field for field, so reordering or adding a field
         * means changing both.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                return with(parcel) {
                    // Arguments are positional, from accept through userId and then credit; the
                    // cast only works because writeToParcel stores credit with writeSerializable.
                    Card(
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readSerializable() as BigDecimal
                    )
                }
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Derived from the "owner" entry of params; the stored value is not read back.
    var name: String? = null
        get() {
            val paramsJson = JSONObject(params ?: "")
            var ownerName: String? = null
            try {
                if (paramsJson.has(owner)) {
                    // An owner value that parses as JSON is turned into "lastname firstname",
                    // while a plain string is returned unchanged. For example,
                    // {"firstname":"Ann","lastname":"Lee"} gives "Lee Ann", and "Ann Lee" stays
                    // "Ann Lee".
                    ownerName = if (isValid(paramsJson.getString(owner)))
                        getNameCard(paramsJson.getString(owner))
                    else
                        paramsJson.getString(owner)
                }
            } catch (e: Exception) {
            }
            // Any exception thrown in the try leaves this null.
            return ownerName
        }
        set

    /**
     * The getter ignores the backing field and always returns credit rounded half-up to two
     * places, so 10.005 becomes 10.01 and 3 becomes 3.00.
     */
    @Expose
    var balance: BigDecimal = BigDecimal.ZERO
        get() = _credit.setScale(2, RoundingMode.HALF_UP)
        private set

    /**
     * Tries to parse the content as a JSON object first, then as a JSON array, and returns false
     * only when both fail.
     */
    fun isValid(content: String): Boolean {
        return try {
            JSONObject(content)
            true
        } catch (Ex: JSONException) {
            try {
                JSONArray(content)
                true
            } catch (ex1: JSONException) {
                false
            }

        }

    }

    // Returns "lastname firstname"; missing or unreadable parts are left empty.
    @Throws(JSONException::class)
    fun getNameCard(owner: String?): String {
        // A null owner becomes an empty string, which JSONObject rejects, and the resulting
        // JSONException propagates as declared.
        var jsonObject = JSONObject(owner ?: "")
        var name: String
        try {
            name = if (jsonObject.has(firstname))
                jsonObject.getString(firstname)
            else
                ""
        } catch (ex: Exception) {
            // If reading firstname fails, a single space is returned and lastname is never looked
            // at.
            return " "
        }

        if (!jsonObject.has(lastname))
            // Without lastname the result keeps a leading space, so {"firstname":"Ann"} gives "
            // Ann" and {} gives " ".
            return " $name"
        try {
            var familyName = jsonObject.getString(lastname)
            return "$familyName $name"
        } catch (ex: Exception) {
            return " $name"
        }

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in CREATOR, and credit goes last as a serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accept)
            writeString(autoPay)
            writeString(autoPaymentToken)
            writeString(cardId)
            writeString(cardNum)
            writeString(datetime)
            writeString(id)
            writeString(openCalls)
            writeString(params)
            writeString(refillDatetime)
            writeString(sms)
            writeString(userId)
            writeSerializable(_credit)
        }
    }
}
