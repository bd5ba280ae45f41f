/*
 * Bundles an optional user and an optional balance into one Parcelable. writeToParcel writes an
 * int flag for each field in turn, then the nested value when that flag is 1. The Parcel
 * constructor reads user and then balance the same way, so both sides must keep this order.
 */
package org.veltelin.mobileclient.core.entity.dto

import android.os.Parcel
import android.os.Parcelable

import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.User

data class ProfileScreenDto(val user: User?,val balance: Balance?) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) Balance.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested value is preceded by a presence flag
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileScreenDto> {
            override fun createFromParcel(parcel: Parcel): ProfileScreenDto {
                return ProfileScreenDto(parcel)
            }

            override fun newArray(size: Int): Array<ProfileScreenDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
