/*
 * Maps the three sign strings to enum constants. Gson uses the SerializedName annotations, and
 * parseOrNull does the same lookup by hand, turning null, empty or unknown input into null.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder

import app.logging.Logger2

import com.google.gson.annotations.SerializedName

enum class OperationSign(val key: String) {

    @SerializedName("PLUS")
    PLUS("PLUS"),

    @SerializedName("MINUS")
    MINUS("MINUS"),

    @SerializedName("WO")
    WO("WO");

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): OperationSign? {
            if (value.isNullOrEmpty()) {
                return null
            }
            // The match on key is exact and case-sensitive, so "plus" is logged with a closing
            // quote and yields null.
            return OperationSign.values().firstOrNull { it.key == value }
                ?: run {
                    Logger2.log(StringDecoder.decode(6472) + value + '\'')
                    null
                }
        }
    }
}
