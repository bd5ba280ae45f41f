/*
 * Describes a country with its flag bitmap, name and phone-number format. Parceling writes id,
 * icon and name, then the nested Phone fields inline, and CREATOR reads them in the same order.
 * clone returns a copy with its own Phone.
 */
package org.veltelin.mobileclient.core.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * Инкапсулирует информацию о стране
 */
public data class Country (
        val id: Long = 0,
        val icon: Bitmap,
        val name: String,
        val phone: Phone): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeParcelable(icon, flags)
                parcel.writeString(name)
                // Phone writes its fields directly instead of through writeParcelable, so no class
                // name is stored and Phone.CREATOR must be used to read them back.
                phone.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
                        override fun createFromParcel(parcel: Parcel): Country {
                                return Country (
                                        id = parcel.readLong(),
                                        icon = parcel.readParcelable<Bitmap>(Country::class.java.classLoader) as Bitmap,
                                        name = parcel.readString()!!,
                                        phone = Phone.CREATOR.createFromParcel(parcel)
                                )
                        }

                        override fun newArray(size: Int): Array<Country?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * The Bitmap reference is shared, not copied; only phone gets a new instance, so editing
         * number on the clone leaves the original untouched.
         */
        public fun clone(): Country {
                return Country(
                        id = this.id,
                        icon = this.icon,
                        name = this.name,
                        phone = this.phone.clone()
                )
        }
}
