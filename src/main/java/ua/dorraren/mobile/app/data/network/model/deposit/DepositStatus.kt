package ua.dorraren.mobile.app.data.network.model.deposit

import json.JsonKey

/**
 * Keys repeat the JsonKey names; keep them identical when editing.
 */
enum class DepositStatus(val key: String) {
    @JsonKey("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),

    @JsonKey("CREATING")
    CREATING("CREATING"),

    @JsonKey("ACTIVE")
    ACTIVE("ACTIVE")
}
