/*
 * Wraps two values, meta and data, both typed as plain strings in the JSON, and passes them
 * between components as a Parcelable.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OTPSendResponse(
        @SerializedName("meta") val meta: String? = null,
        @SerializedName("data") val data: String? = null
) : Parcelable {

    /**
     * The order is meta then data, and createFromParcel mirrors it. Both fields are strings, so a
     * mismatch would silently swap them instead of failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meta)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OTPSendResponse> {
        override fun createFromParcel(parcel: Parcel): OTPSendResponse {
            return OTPSendResponse(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OTPSendResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPSendResponse> = Creator()
    }
}
