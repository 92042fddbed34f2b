package ua.dorraren.mobile.app.data.network.model.deposit

import json.JsonKey

/**
 * Each unit's key equals its JsonKey; keep them in sync.
 */
enum class DepositTermUnit(val key: String) {
    @JsonKey("DAY")
    DAY("DAY"),

    @JsonKey("MONTH")
    MONTH("MONTH"),

    @JsonKey("YEAR")
    YEAR("YEAR"),
}
