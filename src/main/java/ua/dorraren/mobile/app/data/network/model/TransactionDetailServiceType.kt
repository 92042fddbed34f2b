/*
 * Maps the wire strings for a transaction detail's service type to enum constants, both for Gson
 * through @SerializedName and for manual lookups. parseOrUnknown builds on parseOrNull and turns
 * any miss into UNKNOWN.
 */
package ua.dorraren.mobile.app.data.network.model

import app.logging.Logger2
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

enum class TransactionDetailServiceType(val serializedName: String) {
    @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN"),
    @SerializedName("REPEAT_PAYMENT") REPEAT_PAYMENT("REPEAT_PAYMENT"),
    @SerializedName("RECEIPT") RECEIPT("RECEIPT");

    companion object {
        @JvmStatic
        fun parseOrNull(value: String?): TransactionDetailServiceType? {
            // Null or empty input returns null without logging, so only non-empty values that
            // match no entry reach the log.
            if (value.isNullOrEmpty()) return null
            val entry = entries.firstOrNull { it.serializedName == value }
            if (entry == null) {
                Logger2.log(
                    "${StringDecoder.decode(8050)}$value'"
                )
            }
            return entry
        }

        @JvmStatic
        fun parseOrUnknown(value: String?): TransactionDetailServiceType {
            val parsed = parseOrNull(value)
            return parsed ?: TransactionDetailServiceType.UNKNOWN
        }
    }
}
