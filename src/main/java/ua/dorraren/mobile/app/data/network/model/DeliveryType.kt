/*
 * Maps delivery method names to enum constants: Gson reads each constant's @SerializedName, while
 * parseOrNull and parseOrUKRPOST match a string against the serializedName field.
 */
package ua.dorraren.mobile.app.data.network.model

import logging.Logger
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

enum class DeliveryType(
    val serializedName: String,
) {
    @SerializedName("DELIVERY_TO_UKRPOSHTA_POST_OFFICE")
    DELIVERY_TO_UKRPOSHTA_POST_OFFICE("DELIVERY_TO_UKRPOSHTA_POST_OFFICE"),

    @SerializedName("DELIVERY_TO_NOVA_POSHTA_POST_OFFICE")
    DELIVERY_TO_NOVA_POSHTA_POST_OFFICE("DELIVERY_TO_NOVA_POSHTA_POST_OFFICE"),

    @SerializedName("DELIVERY_TO_BANK_BRANCH")
    DELIVERY_TO_BANK_BRANCH("DELIVERY_TO_BANK_BRANCH"),

    @SerializedName("DELIVERY_BY_COURIER ")
    DELIVERY_BY_COURIER("DELIVERY_BY_COURIER "),
    ;

    companion object {

        @JvmStatic
        fun parseOrNull(serializedName: String?): DeliveryType? {
            // Null or empty input returns null without logging; only an unmatched non-empty name
            // reaches the warning.
            if (serializedName.isNullOrEmpty()) {
                return null
            }
            // The match is exact, case-sensitive equality, and the first matching constant wins.
            val constantOrNull = values().firstOrNull { value ->
                value.serializedName == serializedName
            }
            if (constantOrNull == null) {
                Logger.forest.warn("${StringDecoder.decode(14524)}$serializedName'")
            }
            return constantOrNull
        }

        @JvmStatic
        fun parseOrUKRPOST(serializedName: String?): DeliveryType {
            // Null, empty or unknown names fall back to the Ukrposhta post office, e.g. "PICKUP"
            // logs a warning, then yields DELIVERY_TO_UKRPOSHTA_POST_OFFICE.
            return parseOrNull(serializedName) ?: DELIVERY_TO_UKRPOSHTA_POST_OFFICE
        }
    }
}
