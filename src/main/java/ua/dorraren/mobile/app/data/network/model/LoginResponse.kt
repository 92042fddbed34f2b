/*
 * Holds an access token, a refresh token and an expiry count, filled by Gson from the camelCase
 * JSON keys and passed between Android components as a Parcelable. writeToParcel and Creator use
 * one fixed field order, so they must change together.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginResponse(
        @SerializedName("accessToken")
        val accessToken: String?,
        @SerializedName("refreshToken")
        val refreshToken: String?,
        @SerializedName("expiresIn")
        val expiresIn: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        val outExpiresIn = expiresIn
        // A null Int is written as a single 0 flag; otherwise a 1 flag comes before the value, so
        // 3600 is written as 1 then 3600.
        if (outExpiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outExpiresIn)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            return LoginResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = Creator()
    }
}
