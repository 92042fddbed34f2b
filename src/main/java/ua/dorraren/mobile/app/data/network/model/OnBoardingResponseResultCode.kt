package ua.dorraren.mobile.app.data.network.model

import serialization.JsonKeyAnnotation

/**
 * Outcome codes of an onboarding request; the key and JSON name equal the constant name, so a
 * rename must change both.
 */
internal enum class OnBoardingResponseResultCode(val key: String) {

    @JsonKeyAnnotation("DIIA_LINK_INITIALIZED")
    DIIA_LINK_INITIALIZED("DIIA_LINK_INITIALIZED"),

    @JsonKeyAnnotation("CLIENT_EXISTS_IN_DATABASE")
    CLIENT_EXISTS_IN_DATABASE("CLIENT_EXISTS_IN_DATABASE"),

    @JsonKeyAnnotation("FAILED_CUSTOMER_IDENTIFICATION")
    FAILED_CUSTOMER_IDENTIFICATION("FAILED_CUSTOMER_IDENTIFICATION"),

    @JsonKeyAnnotation("DECLINED_BY_BANK")
    DECLINED_BY_BANK("DECLINED_BY_BANK"),

    @JsonKeyAnnotation("DIIA_LINK_EXPIRED")
    DIIA_LINK_EXPIRED("DIIA_LINK_EXPIRED"),

    @JsonKeyAnnotation("FAILED_RECEIVE_DIIA_DATA")
    FAILED_RECEIVE_DIIA_DATA("FAILED_RECEIVE_DIIA_DATA")
}
