/*
 * Holds the cards Gson reads from "cards". It parcels them as a count followed by each card in
 * list order, and its creator reads that count and the cards back into a new list.
 */
package org.veltelin.mobileclient.core.entity.card

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardsData(
        @SerializedName("cards") val data: ArrayList<Card> = ArrayList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardsData> {
            override fun createFromParcel(parcel: Parcel): CardsData {
                // The array is sized from the leading count and filled in index order, so the
                // cards come back in the order they were written.
                val cards = Array<Card?>(parcel.readInt()) { i -> Card.CREATOR.createFromParcel(parcel) }
                return CardsData(mutableListOf<Card>().also { it.addAll(cards.toList().filterNotNull()) } as ArrayList<Card>)

            }

            override fun newArray(size: Int): Array<CardsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first because createFromParcel sizes its array from it.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
    }
}
