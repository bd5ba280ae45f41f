/*
 * Holds a phone number with the country code, display mask, length limit and regular expression
 * that govern it. number and numberWithMask are mutable, so input can be updated in place. Phone
 * is parceled field by field, either on its own or inlined by Country. clone yields an independent
 * instance whose later number edits do not reach the original.
 */
package org.veltelin.mobileclient.core.model

import android.os.Parcel
import android.os.Parcelable

public data class Phone (
        val code: String,
        var number: String = "",
        var numberWithMask: String = "",
        val numberMaxLength: Int,
        val mask: String,
        val regularExp: String
): Parcelable {

        /**
         * Field order here must match createFromParcel exactly, since Country depends on this
         * layout inside its own parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(number)
                parcel.writeString(numberWithMask)
                parcel.writeInt(numberMaxLength)
                parcel.writeString(mask)
                parcel.writeString(regularExp)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Phone> = object : Parcelable.Creator<Phone> {
                        // Every string read is asserted non-null with !!, so a parcel holding a
                        // null string at any of these positions throws instead of building a
                        // Phone.
                        override fun createFromParcel(parcel: Parcel): Phone {
                                return Phone(
                                        code = parcel.readString()!!,
                                        number = parcel.readString()!!,
                                        numberWithMask = parcel.readString()!!,
                                        numberMaxLength = parcel.readInt(),
                                        mask = parcel.readString()!!,
                                        regularExp = parcel.readString()!!
                                )
                        }

                        override fun newArray(size: Int): Array<Phone?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        public fun clone(): Phone {
                return Phone(
                        code = this.code,
                        number = this.number,
                        numberWithMask = this.numberWithMask,
                        numberMaxLength = this.numberMaxLength,
                        mask = this.mask,
                        regularExp = this.regularExp
                )
        }
}
