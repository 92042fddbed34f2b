/*
 * Lists the challenge kinds a response can name; Gson decodes them from JSON strings, and key
 * exposes the same text.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class ChallengeType(val key: String) {

    @SerializedName("OTP")
    OTP("OTP"),

    @SerializedName("CVV")
    CVV("CVV"),

    /**
     * A Kotlin name can't start with a digit, so the annotation maps the JSON value "3DS" to X3DS.
     */
    @SerializedName("3DS")
    X3DS("3DS"),

    @SerializedName("AUTHENTICATION")
    AUTHENTICATION("AUTHENTICATION"),

    @SerializedName("NEED_CONFIRM_REPEAT_PAYMENT")
    NEED_CONFIRM_REPEAT_PAYMENT("NEED_CONFIRM_REPEAT_PAYMENT"),

    @SerializedName("NEED_RECIPIENT_NAME")
    NEED_RECIPIENT_NAME("NEED_RECIPIENT_NAME"),

    @SerializedName("WB2_AUTH")
    WB2_AUTH("WB2_AUTH");
}
