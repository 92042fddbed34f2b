/*
 * Names the two deposit kinds the server sends. Gson binds each constant by its @SerializedName
 * string, and key holds that same string.
 */
@file:Suppress("UNINITIALIZED_ENUM_COMPANION")
package ua.dorraren.mobile.app.data.network.model.deposit

import com.google.gson.annotations.SerializedName

enum class DepositKind(
    val key: String
) {

    @SerializedName(KEY_INSTANT)
    INSTANT_DEPOSIT(KEY_INSTANT),

    @SerializedName(KEY_TERM)
    TERM_DEPOSIT(KEY_TERM);

    companion object {

        private const val KEY_INSTANT = "INSTANT_DEPOSIT"
        private const val KEY_TERM = "TERM_DEPOSIT"
    }
}
