package ua.dorraren.mobile.app.data.network.model

import uc.JsonKeyAnnotation

enum class ChallengeType(val key: String) {

    @JsonKeyAnnotation("OTP")
    OTP("OTP"),

    @JsonKeyAnnotation("CVV")
    CVV("CVV"),

    /**
     * Kotlin names cannot start with a digit, so the "3DS" value is mapped onto X3DS.
     */
    @JsonKeyAnnotation("3DS")
    X3DS("3DS"),

    @JsonKeyAnnotation("AUTHENTICATION")
    AUTHENTICATION("AUTHENTICATION"),

    @JsonKeyAnnotation("NEED_CONFIRM_REPEAT_PAYMENT")
    NEED_CONFIRM_REPEAT_PAYMENT("NEED_CONFIRM_REPEAT_PAYMENT"),

    @JsonKeyAnnotation("NEED_RECIPIENT_NAME")
    NEED_RECIPIENT_NAME("NEED_RECIPIENT_NAME"),

    @JsonKeyAnnotation("WB2_AUTH")
    WB2_AUTH("WB2_AUTH");
}
