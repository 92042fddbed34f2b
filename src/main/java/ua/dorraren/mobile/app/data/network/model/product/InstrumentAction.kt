package ua.dorraren.mobile.app.data.network.model.product

import uc.JsonName

/**
 * Each JSON name equals its value, so both forms give the same string.
 */
enum class InstrumentAction(val value: String) {
    @JsonName("block") BLOCK("block"),
    @JsonName("unblock") UNBLOCK("unblock"),
    @JsonName("activate") ACTIVATE("activate")
}
