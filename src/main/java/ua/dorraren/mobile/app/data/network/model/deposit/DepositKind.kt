package ua.dorraren.mobile.app.data.network.model.deposit

import json.JsonKeyAnnotation

/**
 * Each key is the exact JSON string that maps to the constant.
 */
enum class DepositKind(
    val key: String
) {

    @JsonKeyAnnotation(KEY_INSTANT)
    INSTANT_DEPOSIT(KEY_INSTANT),

    @JsonKeyAnnotation(KEY_TERM)
    TERM_DEPOSIT(KEY_TERM);

    companion object {

        private const val KEY_INSTANT = "INSTANT_DEPOSIT"
        private const val KEY_TERM = "TERM_DEPOSIT"
    }
}
