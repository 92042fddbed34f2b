package ua.dorraren.mobile.app.data.network.model.payment

import json.JsonKeyAnnotation

/**
 * Each constant carries its JSON name explicitly, identical to the constant name.
 */
enum class ReplenishType {
    @JsonKeyAnnotation("MOBILE_PHONE")
    MOBILE_PHONE,
    @JsonKeyAnnotation("DEPOSIT")
    DEPOSIT,
    @JsonKeyAnnotation("LOAN")
    LOAN
}
