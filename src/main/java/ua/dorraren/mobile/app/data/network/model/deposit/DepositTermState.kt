package ua.dorraren.mobile.app.data.network.model.deposit

import json.JsonKey

/**
 * Key and JsonKey carry the same text; change them together.
 */
enum class DepositTermState(val key: String) {
    @JsonKey("AUTOPROLONG_SOON")
    AUTOPROLONG_SOON("AUTOPROLONG_SOON"),

    @JsonKey("GENERAL")
    GENERAL("GENERAL"),
}
