/*
 * Card brands as the server sends them, each holding the exact string Gson matches. parseOrNull
 * turns raw text into a brand and returns null for null, empty or unknown input, but it logs only
 * the unknown case.
 */
package ua.dorraren.mobile.app.data.network.model

import app.logging.Logger2
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

enum class CardBrandType(val serializedName: String) {

    @SerializedName("VISA") VISA("VISA"),
    @SerializedName("MASTERCARD") MASTERCARD("MASTERCARD"),
    ;

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): CardBrandType? {
            if (value.isNullOrEmpty()) return null
            // The match on serializedName is exact and case-sensitive, so "visa" yields null.
            val parsedBrand = values().find { it.serializedName == value }
            // Unknown brands are logged and mapped to null
            if (parsedBrand == null) {
                Logger2.e("${StringDecoder.decode(30815)}$value'")
            }
            return parsedBrand
        }
    }
}
