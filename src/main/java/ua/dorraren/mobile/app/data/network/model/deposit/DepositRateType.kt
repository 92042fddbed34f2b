package ua.dorraren.mobile.app.data.network.model.deposit

import json.JsonKey

/**
 * Each key equals its JsonKey value; rename both together.
 */
enum class DepositRateType(val key: String) {
    @JsonKey("FIX")
    FIX("FIX"),

    @JsonKey("UPTO")
    UPTO("UPTO"),

    @JsonKey("FROM")
    FROM("FROM"),
}
