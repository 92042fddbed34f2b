/*
 * Request body with client credentials, a grant type and a refresh token. Gson serializes it under
 * the listed names, and the Parcelize plugin makes it Parcelable.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

@Parcelize
data class TokenRequest(
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("clientSecret")
    val clientSecret: String? = null,
    @SerializedName("grantType")
    val grantType: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null
) : Parcelable {
    /**
     * Puts a decoded separator string between each of the four values and ends with a parenthesis;
     * a null value shows as the text null.
     */
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(32581))
            .append(clientId).append(StringDecoder.decode(32582))
            .append(clientSecret).append(StringDecoder.decode(32583))
            .append(grantType).append(StringDecoder.decode(32584))
            .append(refreshToken).append(')').toString()
    }
}
