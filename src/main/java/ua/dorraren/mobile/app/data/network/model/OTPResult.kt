/*
 * Outcomes of an OTP check. Gson matches JSON strings to constants by their SerializedName values,
 * not by key.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class OTPResult(private val key: String){
    @SerializedName("SUCCESS")
    SUCCESS("SUCCESS"),
    @SerializedName("FAILED")
    FAILED("FAILED"),
    @SerializedName("NOT_FOUND")
    NOT_FOUND(", NOT_FOUND"),
    @SerializedName("NO_ATTEMPTS")
    NO_ATTEMPTS("NO_ATTEMPTS"),
    @SerializedName("EXPIRED")
    EXPIRED("EXPIRED")
}
