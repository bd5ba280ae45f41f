/*
 * Balance record mapped by Gson that can also pass through Android Parcels. Success is judged from
 * the result field, and writeToParcel and CREATOR handle the same five strings.
 */
package org.veltelin.mobileclient.core.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Balance(
        @SerializedName("name") val name: String? = null,
        @SerializedName("cid") val cid: String? = null,
        @SerializedName("ztc_acc_number") val accountNumber: String? = null,
        @SerializedName("credits") val credits: String? = null,
        @SerializedName("result") val result: String? = null
) : ZtcEntity(), Parcelable {

        /**
         * Only the exact string "error" counts as failure, so a null or missing result counts as
         * success.
         */
        override fun isSuccess(): Boolean {
                return result != "error"
        }

        /**
         * The write order must match the constructor argument order in createFromParcel.
         * Reordering either side swaps field values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(cid)
                parcel.writeString(accountNumber)
                parcel.writeString(credits)
                parcel.writeString(result)
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Balance> {
                override fun createFromParcel(parcel: Parcel): Balance {
                        return Balance(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<Balance?> {
                        return arrayOfNulls(size)
                }
        }
}
