/*
 * Resolves transaction event source codes to enum constants, for Gson via @SerializedName and for
 * the companion parsers. parseOrNull matches by exact, case-sensitive serializedName, and
 * parseOrUnknown delegates to it and substitutes UNKNOWN.
 */
package ua.dorraren.mobile.app.data.network.model

import app.logging.Logger2
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

enum class TransactionEventSourceType(val serializedName: String) {
    @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN"),
    @SerializedName("CA") CA("CA"),
    @SerializedName("UP") UP("UP");

    companion object {
        @JvmStatic
        fun parseOrNull(value: String?): TransactionEventSourceType? {
            if (value.isNullOrEmpty()) return null
            val entry = entries.firstOrNull { it.serializedName == value }
            // A non-empty value that matches no entry, such as "ca", is logged after a decoded
            // prefix, and then null is returned.
            if (entry == null) {
                Logger2.log(
                    "${StringDecoder.decode(26752)}$value'"
                )
            }
            return entry
        }

        @JvmStatic
        fun parseOrUnknown(value: String?): TransactionEventSourceType {
            val parsed = parseOrNull(value)
            return parsed ?: TransactionEventSourceType.UNKNOWN
        }
    }
}
