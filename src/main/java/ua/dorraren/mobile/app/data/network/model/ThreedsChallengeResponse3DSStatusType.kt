/*
 * Status values for a 3DS challenge; each constant's Gson name and key string match the constant's
 * own name.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class ThreedsChallengeResponse3DSStatusType(val key: String) {
    @SerializedName("CONFIRMED")
    CONFIRMED("CONFIRMED"),

    @SerializedName("DECLINED")
    DECLINED("DECLINED"),

    @SerializedName("PENDING")
    PENDING("PENDING"),

    @SerializedName("EXPIRED")
    EXPIRED("EXPIRED")
}
