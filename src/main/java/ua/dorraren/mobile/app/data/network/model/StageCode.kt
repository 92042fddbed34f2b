package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * There is no parse helper here. serializedName repeats each SerializedName name, so keep the two equal
 * when adding entries.
 */
enum class StageCode(val serializedName: String) {
    @SerializedName("DECLINED")
    DECLINED("DECLINED"),

    @SerializedName("CONTACT_CENTER")
    CONTACT_CENTER("CONTACT_CENTER"),

    @SerializedName("CUSTOMER_SERVICE")
    CUSTOMER_SERVICE("CUSTOMER_SERVICE"),

    @SerializedName("OTP_BY_SCREEN_AUTH")
    OTP_BY_SCREEN_AUTH("OTP_BY_SCREEN_AUTH"),

    @SerializedName("CUSTOMER_IDENTIFICATION")
    CUSTOMER_IDENTIFICATION("CUSTOMER_IDENTIFICATION"),
}
