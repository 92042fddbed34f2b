/*
 * Maps the four product kinds to their wire strings, both for Gson and for parseOrNull, which
 * resolves a raw string or returns null.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder

import app.logging.Logger2

import com.google.gson.annotations.SerializedName

enum class ProductKindType(val serializedName: String) {
    @SerializedName("CARD_ACCOUNT")
    CARD_ACCOUNT("CARD_ACCOUNT"),
    @SerializedName("TERM_DEPOSIT")
    TERM_DEPOSIT("TERM_DEPOSIT"),
    @SerializedName("INSTANT_DEPOSIT")
    INSTANT_DEPOSIT("INSTANT_DEPOSIT"),
    @SerializedName("PHONE")
    PHONE("PHONE");

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): ProductKindType? {
            if (value.isNullOrEmpty()) {
                return null
            }
            // Compares against serializedName, which mirrors each annotation. "PHONE" resolves to
            // PHONE, while unknown non-empty values are logged and yield null.
            return ProductKindType.values().firstOrNull { it.serializedName == value }
                ?: run {
                    Logger2.log(StringDecoder.decode(34632) + value + '\'')
                    null
                }
        }
    }
}
