/*
 * Enumerates the operation states that the network layer reads. Gson matches the SerializedName
 * strings, while parseOrNull gives the same mapping for raw strings without throwing.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder

import app.logging.Logger2

import com.google.gson.annotations.SerializedName

enum class OperationState(val key: String) {

    @SerializedName("SUCCESS")
    SUCCESS("SUCCESS"),

    @SerializedName("REFUND")
    REFUND("REFUND"),

    @SerializedName("REFUSE")
    REFUSE("REFUSE"),

    @SerializedName("DECLINE")
    DECLINE("DECLINE"),

    @SerializedName("ERROR")
    ERROR("ERROR"),

    @SerializedName("UNSUCCESS")
    UNSUCCESS("UNSUCCESS"),

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS");

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): OperationState? {
            // Null and empty strings return null without logging, so only non-empty unmatched
            // values reach the log.
            if (value.isNullOrEmpty()) {
                return null
            }
            // Scans the seven constants in order. "IN_PROGRESS" matches, but "in_progress" does
            // not: it is logged and gives null.
            return OperationState.values().firstOrNull { it.key == value }
                ?: run {
                    Logger2.log(StringDecoder.decode(32064) + value + '\'')
                    null
                }
        }
    }
}
