package ua.dorraren.mobile.app.data.network.model

import serialization.JsonKey

/**
 * There is no parse helper here. serializedName repeats each JsonKey name, so keep the two equal
 * when adding entries.
 */
enum class StageCode(val serializedName: String) {
    @JsonKey("DECLINED")
    DECLINED("DECLINED"),

    @JsonKey("CONTACT_CENTER")
    CONTACT_CENTER("CONTACT_CENTER"),

    @JsonKey("CUSTOMER_SERVICE")
    CUSTOMER_SERVICE("CUSTOMER_SERVICE"),

    @JsonKey("OTP_BY_SCREEN_AUTH")
    OTP_BY_SCREEN_AUTH("OTP_BY_SCREEN_AUTH"),

    @JsonKey("CUSTOMER_IDENTIFICATION")
    CUSTOMER_IDENTIFICATION("CUSTOMER_IDENTIFICATION"),
}
