/*
 * Wraps an optional card, mapped from the JSON field named cards, as a Parcelable. writeToParcel
 * writes an int flag and then the card only when it is present. The Parcel constructor reads that
 * flag first, so the two sides must keep the same order.
 */
package org.veltelin.mobileclient.core.entity.card

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConcreteCardData(@SerializedName("cards") val data: Card? = null) : Parcelable {
    /**
     * A zero flag gives a null card and reads nothing more. Any other value hands the rest of the
     * parcel to Card's creator.
     */
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else Card.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag precedes the nested card
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConcreteCardData> {
            override fun createFromParcel(parcel: Parcel): ConcreteCardData {
                return ConcreteCardData(parcel)
            }

            override fun newArray(size: Int): Array<ConcreteCardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
