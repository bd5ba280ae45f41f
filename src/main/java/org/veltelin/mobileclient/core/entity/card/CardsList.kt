/*
 * Gson wrapper that maps "data" to a CardsData. It parcels by delegating entirely to that
 * CardsData, so its parcel layout is the CardsData layout with nothing added.
 */
package org.veltelin.mobileclient.core.entity.card

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.veltelin.mobileclient.core.entity.ZtcEntityInt

data class CardsList(
        @SerializedName("data") val cardsData: CardsData
) : ZtcEntityInt(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardsList> {
            override fun createFromParcel(parcel: Parcel): CardsList {
                // Only cardsData is restored here, matching writeToParcel; nothing from the
                // ZtcEntityInt base is parceled by this class.
                return CardsList(CardsData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CardsList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cardsData.writeToParcel(dest, flags)
    }
}
