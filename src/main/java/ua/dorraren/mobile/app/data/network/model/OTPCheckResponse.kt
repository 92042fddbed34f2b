/*
 * Holds an access token and a refresh token that Gson reads from the snake_case keys access_token
 * and refresh_token, unlike the camelCase keys in LoginResponse.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OTPCheckResponse(
        @SerializedName("access_token") val accessToken: String? = null,
        @SerializedName("refresh_token") val refreshToken: String? = null
) : Parcelable {

    /**
     * writeString accepts null, so both nullable tokens are written without presence flags.
     * createFromParcel must read them in this same order, access first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OTPCheckResponse> {
        override fun createFromParcel(parcel: Parcel): OTPCheckResponse {
            return OTPCheckResponse(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OTPCheckResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPCheckResponse> = Creator()
    }
}
