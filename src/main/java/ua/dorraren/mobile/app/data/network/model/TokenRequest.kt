package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import strings.StringDecoder

import json.JsonKeyAnnotation

/**
 * Parcelize generates the parcel code from these four properties, so their order fixes the parcel
 * layout.
 */
@Parcelize
data class TokenRequest(
    @JsonKeyAnnotation("clientId")
    val clientId: String? = null,
    @JsonKeyAnnotation("clientSecret")
    val clientSecret: String? = null,
    @JsonKeyAnnotation("grantType")
    val grantType: String? = null,
    @JsonKeyAnnotation("refreshToken")
    val refreshToken: String? = null
) : Parcelable {
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(32581))
            .append(clientId).append(StringDecoder.decode(32582))
            .append(clientSecret).append(StringDecoder.decode(32583))
            .append(grantType).append(StringDecoder.decode(32584))
            .append(refreshToken).append(')').toString()
    }
}
