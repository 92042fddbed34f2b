/*
 * Service group kinds for a transaction detail, with lookups from raw strings: parseOrNull matches
 * the serialized name, and parseOrUnknown falls back to UNKNOWN.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder

import app.logging.Logger2

import com.google.gson.annotations.SerializedName

enum class TransactionDetailServiceGroupType(val serializedName: String) {

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @SerializedName("MAIN")
    MAIN("MAIN");

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): TransactionDetailServiceGroupType? {
            // Null or empty input returns null without logging; a non-empty value with no match,
            // such as "OTHER", logs a warning containing the value and returns null.
            return if (value == null || value.isEmpty()) null
            else values()
                .find { it.serializedName == value }
                .apply { if (this == null) Logger2.forest.w(StringDecoder.decode(34390) + value + '\'') }
        }

        @JvmStatic
        fun parseOrUnknown(value: String?): TransactionDetailServiceGroupType {
            return parseOrNull(value) ?: UNKNOWN
        }
    }
}
