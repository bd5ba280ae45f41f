// Stand-in for Huawei Mobile Services' call status (com.huawei.hms.support.api.client), which is
// not served here. Only the members the app calls are here.
package com.huawei.hms.support.api.client

import android.os.Parcel
import android.os.Parcelable

/**
 * The outcome carried by HMS broadcasts: 0 is success, 15 a timeout.
 */
class Status(val statusCode: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status = Status(parcel.readInt())
            override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
        }
    }
}
