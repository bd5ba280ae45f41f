/*
 * Holds the auth token, user id and push-token state and makes them Parcelable so they can be
 * passed in a Bundle. writeToParcel and createFromParcel must handle the fields in the same order,
 * or values land in the wrong properties.
 */
package org.veltelin.mobileclient.session

import android.os.Parcel
import android.os.Parcelable

class SessionInfo(
    val token: String? = null,
    val userId: String? = null,
    var pushToken: String? = null,
    var pushTokenType: String? = null,
    var pushTokenSent: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(token)
        out.writeString(userId)
        out.writeString(pushToken)
        out.writeString(pushTokenType)
        // Stored as 1 or 0; createFromParcel reads any nonzero int back as true.
        out.writeInt(if (pushTokenSent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SessionInfo> {
        override fun createFromParcel(parcel: Parcel): SessionInfo {
            return SessionInfo(
                token = parcel.readString(),
                userId = parcel.readString(),
                pushToken = parcel.readString(),
                pushTokenType = parcel.readString(),
                pushTokenSent = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SessionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
