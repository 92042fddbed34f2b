/*
 * Enumerates advertising categories and maps each one to a display colour hex string, a drawable
 * and a title string resource through exhaustive when blocks, so a new constant must be handled in
 * every mapping. Gson reads constants from JSON by their SerializedName annotations, while
 * parseOrNull matches the separate serializedName constructor value. UNKNOWN and CARD share the
 * card icon and title.
 */
package advertising.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ua.dorraren.mobile.app.pbu.R

enum class AdvCategory(val serializedName: String) {
    /**
     * Gson maps the JSON text "_UNKNOWN_" to this constant, but parseOrNull matches only
     * "UNKNOWN", its serializedName; every other constant uses the same text for both.
     */
    @com.google.gson.annotations.SerializedName("_UNKNOWN_")
    UNKNOWN(serializedName = "UNKNOWN"),

    @com.google.gson.annotations.SerializedName("SECURITY")
    SECURITY(serializedName = "SECURITY"),

    @com.google.gson.annotations.SerializedName("SERVICE_24_7")
    SERVICE_24_7(serializedName = "SERVICE_24_7"),

    @com.google.gson.annotations.SerializedName("CARD")
    CARD(serializedName = "CARD"),

    @com.google.gson.annotations.SerializedName("COMMISSION")
    COMMISSION(serializedName = "COMMISSION"),

    @com.google.gson.annotations.SerializedName("EASY_DEPOSITS")
    EASY_DEPOSITS(serializedName = "EASY_DEPOSITS"),

    @com.google.gson.annotations.SerializedName("UTILITY_PAYMENTS")
    UTILITY_PAYMENTS(serializedName = "UTILITY_PAYMENTS"),

    @com.google.gson.annotations.SerializedName("PHONE")
    PHONE(serializedName = "PHONE"),

    @com.google.gson.annotations.SerializedName("TRUCK")
    TRUCK(serializedName = "TRUCK"),

    @com.google.gson.annotations.SerializedName("P2P")
    P2P(serializedName = "P2P");

    /**
     * Four groups share a colour, e.g. COMMISSION, UTILITY_PAYMENTS and P2P all give "#621CA8".
     */
    val color: String
        get() = when (this) {
            SECURITY,
            CARD,
            UNKNOWN -> "#3B9819"

            COMMISSION,
            UTILITY_PAYMENTS,
            P2P -> "#621CA8"

            TRUCK,
            PHONE -> "#19489E"

            SERVICE_24_7,
            EASY_DEPOSITS -> "#AF2F1E"
        }

    @get:DrawableRes
    val drawableRes: Int
        get() = when (this) {
            SECURITY -> R.drawable.ic_adv_security
            SERVICE_24_7 -> R.drawable.ic_adv_24_7
            COMMISSION -> R.drawable.ic_adv_comission
            EASY_DEPOSITS -> R.drawable.ic_adv_easy_deposits
            UTILITY_PAYMENTS -> R.drawable.ic_adv_notification
            PHONE -> R.drawable.ic_adv_phone
            TRUCK -> R.drawable.ic_adv_truck
            P2P -> R.drawable.ic_adv_easy_p2p

            // UNKNOWN falls back to the CARD icon, and the title mapping below does the same.
            UNKNOWN,
            CARD -> R.drawable.ic_adv_card
        }

    @get:StringRes
    val titleRes: Int
        get() = when (this) {
            SECURITY -> R.string.advertising_item_title_security
            SERVICE_24_7 -> R.string.advertising_item_title_24_7
            COMMISSION -> R.string.advertising_item_title_comission
            EASY_DEPOSITS -> R.string.advertising_item_title_easy_deposits
            UTILITY_PAYMENTS -> R.string.advertising_item_title_utility_payments
            PHONE -> R.string.advertising_item_title_phone
            TRUCK -> R.string.advertising_item_title_truck
            P2P -> R.string.advertising_item_title_easy_p2p

            UNKNOWN,
            CARD -> R.string.advertising_item_title_card
        }

    companion object {

        @JvmStatic
        fun parseOrNull(data: String?): AdvCategory? {
            // Null or empty input returns null without logging.
            if (data.isNullOrEmpty()) return null

            // Linear search over all constants by exact, case-sensitive serializedName; a
            // non-empty value with no match, such as "card", is logged as an error and yields
            // null.
            return values().find { it.serializedName == data }.also { category ->
                if (category == null) {
                    timber.log.Timber.e("Failed parsing currency. Undefined value '$data'")
                }
            }
        }
    }
}
