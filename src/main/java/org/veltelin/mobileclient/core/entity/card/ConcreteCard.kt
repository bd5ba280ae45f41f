/*
 * Gson wrapper that maps "data" to a ConcreteCardData. It parcels through that type's own
 * writeToParcel and CREATOR, so its layout is whatever ConcreteCardData writes.
 */
package org.veltelin.mobileclient.core.entity.card

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.veltelin.mobileclient.core.entity.ZtcEntityInt

data class ConcreteCard(
        @SerializedName("data") val cardsData: ConcreteCardData
) : ZtcEntityInt(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConcreteCard> {
            override fun createFromParcel(parcel: Parcel): ConcreteCard {
                // This read relies on writeToParcel below writing nothing but cardsData, and no
                // ZtcEntityInt state is restored.
                return ConcreteCard(ConcreteCardData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ConcreteCard?> {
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
