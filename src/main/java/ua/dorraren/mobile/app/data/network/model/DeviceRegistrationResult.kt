/*
 * Holds client credentials, a user id, and access and refresh tokens with their expiry, mapped to
 * JSON keys by Gson and passable as a Parcelable; every field is nullable with a null default, so
 * absent keys leave null values.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

@Parcelize
data class DeviceRegistrationResult(
    @SerializedName("clientId") val clientId: String? = null,
    @SerializedName("clientSecret") val clientSecret: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("expiresIn") val expiresIn: Int? = null,
) : Parcelable {

    /**
     * Concatenates all six fields in declaration order, so a null value prints as "null".
     */
    override fun toString(): String {
        return StringDecoder.decode(16151) + clientId +
                StringDecoder.decode(16152) + clientSecret +
                StringDecoder.decode(16153) + userId +
                StringDecoder.decode(16154) + accessToken +
                StringDecoder.decode(16155) + refreshToken +
                StringDecoder.decode(16156) + expiresIn +
                ")"
    }

}
