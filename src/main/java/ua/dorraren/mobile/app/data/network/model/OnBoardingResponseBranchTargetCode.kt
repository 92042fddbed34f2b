package ua.dorraren.mobile.app.data.network.model

import serialization.JsonKeyAnnotation

/**
 * Each key matches both its constant name and its JSON key.
 */
internal enum class OnBoardingResponseBranchTargetCode(val key: String) {

    @JsonKeyAnnotation("NON_CITIZEN")
    NON_CITIZEN("NON_CITIZEN"),

    @JsonKeyAnnotation("OTHER_COUNTRY_RESIDENCE")
    OTHER_COUNTRY_RESIDENCE("OTHER_COUNTRY_RESIDENCE")
}
