/*
 * Bundles an optional balance and an optional cards list into one Parcelable. For each field,
 * balance first, writeToParcel writes an int flag of 0 or 1 and then the value itself when the
 * flag is 1. The Parcel constructor reads the fields back in that same order, so reordering either
 * side would misread the data. isValid reports whether at least one part is present.
 */
package org.veltelin.mobileclient.core.entity.dto

import android.os.Parcel
import android.os.Parcelable

import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.card.CardsList

data class HomeScreenDto(val balance: Balance?,val cardsListResponse: CardsList?) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Balance.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) CardsList.CREATOR.createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested value is preceded by a presence flag
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }
        if (cardsListResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardsListResponse.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns false only when both parts are null; one present value is enough.
     */
    fun isValid() : Boolean {
        return balance!=null || cardsListResponse!=null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeScreenDto> {
            override fun createFromParcel(parcel: Parcel): HomeScreenDto {
                return HomeScreenDto(parcel)
            }

            override fun newArray(size: Int): Array<HomeScreenDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
