/*
 * Room entity for one stored notification, also Parcelable so it can be handed between screens.
 */
package org.veltelin.mobileclient.notification.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A notification that came by push, kept per user. An id of 0 lets the database choose it;
 * arrivalTime is epoch milliseconds.
 */
@Entity(tableName = "notifications")
data class NotificationData(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val description: String,
    val arrivalTime: Long,
    val userId: String?,
    val title: String,
    val url: String,
    val isRead: Boolean = false
) : Parcelable {

    /**
     * Fields go out in constructor order, with isRead written as 1 or 0. createFromParcel reads
     * them back in the same order, so a new field needs both sides changed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeLong(arrivalTime)
        parcel.writeString(userId)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        /**
         * A null string read for description, title or url becomes an empty string, because those
         * fields are non-null; userId keeps a null.
         */
        override fun createFromParcel(parcel: Parcel): NotificationData = NotificationData(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<NotificationData?> = arrayOfNulls(size)
    }
}
