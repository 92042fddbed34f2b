/*
 * Maps reset-password option names from network data to enum constants, both through Gson's
 * SerializedName names and through parseOrNull, which matches a raw string against each key.
 */
package ua.dorraren.mobile.app.data.network.model

import logging.Logger
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

enum class ResetPasswordAvailableOptions(val key: String) {
    @SerializedName("RESET_BY_DIIA")
    RESET_BY_DIIA("RESET_BY_DIIA"),

    @SerializedName("RESET_BY_CONTACT_CENTER")
    RESET_BY_CONTACT_CENTER("RESET_BY_CONTACT_CENTER");

    companion object {
        @JvmStatic
        fun parseOrNull(stringValue: String?): ResetPasswordAvailableOptions? {
            if (stringValue.isNullOrEmpty()) return null
            val resetOption =
                values().find { it.key == stringValue }
            // Only unmatched non-empty input is logged, with the rejected value appended; null or
            // empty input returns null earlier without a warning.
            if (resetOption == null) Logger.w("${StringDecoder.decode(19602)}$stringValue'")
            return resetOption
        }
    }
}
