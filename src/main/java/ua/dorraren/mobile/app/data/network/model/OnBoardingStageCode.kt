package ua.dorraren.mobile.app.data.network.model

import serialization.JsonKeyAnnotation

/**
 * Declaration order fixes ordinals, so reordering changes ordinal and compareTo results while the
 * keys stay the same.
 */
internal enum class OnBoardingStageCode(val key: String) {

    @JsonKeyAnnotation("UNCONFIRM_SIGNING_APPLICATION")
    UNCONFIRM_SIGNING_APPLICATION("UNCONFIRM_SIGNING_APPLICATION"),

    @JsonKeyAnnotation("CUSTOMER_IDENTIFICATION")
    CUSTOMER_IDENTIFICATION("CUSTOMER_IDENTIFICATION"),

    @JsonKeyAnnotation("QUESTIONARY1")
    QUESTIONARY1("QUESTIONARY1"),

    @JsonKeyAnnotation("QUESTIONARY2")
    QUESTIONARY2("QUESTIONARY2"),

    @JsonKeyAnnotation("SIGNING_APPLICATION")
    SIGNING_APPLICATION("SIGNING_APPLICATION"),

    @JsonKeyAnnotation("USER_CREATION")
    USER_CREATION("USER_CREATION"),

    @JsonKeyAnnotation("PLASTIC_DELIVERY")
    PLASTIC_DELIVERY("PLASTIC_DELIVERY")
}
