/*
 * Gson model of the cabinet reply, holding the account number. It is also Parcelable, written by
 * hand, so it can travel in a Bundle.
 */
package org.veltelin.mobileclient.core.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Reply of the cabinet endpoint.
 */
data class User(
        @SerializedName("ztc_acc_number") val ztcNumber: String? = null
) : ZtcEntity(), Parcelable {

        /**
         * Must match createFromParcel: one string, ztcNumber, which may be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(ztcNumber)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Named CREATOR so Android finds the static CREATOR field that every Parcelable needs.
         */
        companion object CREATOR : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                        return User(parcel.readString())
                }

                override fun newArray(size: Int): Array<User?> {
                        return arrayOfNulls(size)
                }
        }
}
