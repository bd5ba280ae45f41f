/*
 * Carries SIP account settings parsed from JSON by Gson, and lets them pass between Android
 * components as a Parcelable. Gson fills the constructor properties through their SerializedName
 * keys. writeToParcel writes them in declaration order, and CREATOR reads them back positionally
 * into the primary constructor, so the two sequences must stay aligned.
 */
package org.veltelin.mobileclient.core.entity.sip

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.veltelin.mobileclient.core.entity.ZtcEntity

public data class SipAuthInfo (
        @SerializedName("sip_passwd")
        val password: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("cid")
        val cid: String? = null,
        @SerializedName("server")
        val server: String? = null,
        @SerializedName("srtpUse")
        val srtpUse: String? = null,
        @SerializedName("srtpSecureSignaling")
        val srtpSecureSignaling: String? = null,
        @SerializedName("transport")
        val transport: String? = null,
        @SerializedName("encrypt")
        val encrypt: Boolean = false,
        @SerializedName("slog")
        val slog: Int = -1,
        @SerializedName("wlog")
        val wlog: Int = -1,
        @SerializedName("result")
        val result: String? = null): ZtcEntity(), Parcelable {

    /**
     * Any result other than the exact string "error" counts as success, including a null result,
     * so a response without the field passes.
     */
    override fun isSuccess(): Boolean {
        return this.result != "error"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.password)
        dest.writeString(this.name)
        dest.writeString(this.cid)
        dest.writeString(this.server)
        dest.writeString(this.srtpUse)
        dest.writeString(this.srtpSecureSignaling)
        dest.writeString(this.transport)
        // encrypt is stored as int 1 or 0, and createFromParcel maps any nonzero value back to
        // true.
        dest.writeInt(if(this.encrypt) 1 else 0)
        dest.writeInt(this.slog)
        dest.writeInt(this.wlog)
        dest.writeString(this.result)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SipAuthInfo> = object : Parcelable.Creator<SipAuthInfo> {
            override fun createFromParcel(source: Parcel): SipAuthInfo {
                // Arguments are positional and must match the write order: seven strings, encrypt
                // as an int, slog, wlog, then result. A swap would silently move values between
                // fields of the same type.
                return SipAuthInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<SipAuthInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
