/*
 * Gson model for a token reply that holds an access token, a refresh token and the lifetime of
 * each, with hand-written Parcelable support. writeToParcel and CREATOR.createFromParcel must use
 * the same field order: access token, expiry marker and value, refresh token, then refresh expiry
 * marker and value.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("expiresIn")
    val expiresIn: Int? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("refreshExpiresIn")
    val refreshExpiresIn: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        // Nullable ints are preceded by a 0/1 presence marker
        if (expiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast to Int works because expiresIn is a val.
            parcel.writeInt(expiresIn)
        }
        parcel.writeString(refreshToken)
        if (refreshExpiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refreshExpiresIn)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(34633))
            .append(accessToken).append(StringDecoder.decode(34634))
            .append(expiresIn).append(StringDecoder.decode(34635))
            .append(refreshToken).append(StringDecoder.decode(34636))
            .append(refreshExpiresIn).append(')').toString()
    }

    companion object CREATOR : Parcelable.Creator<TokenResponse> {
        override fun createFromParcel(parcel: Parcel): TokenResponse {
            // Reads follow the write order; a 0 marker gives null without reading a value, so
            // expiresIn = 3600 is stored as 1 then 3600, while null is stored as just 0.
            return TokenResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<TokenResponse?> {
            return arrayOfNulls(size)
        }

    }
}
