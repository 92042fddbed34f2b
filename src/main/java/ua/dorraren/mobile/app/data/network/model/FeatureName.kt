/*
 * Enumerates feature names exchanged as JSON, which Gson maps through SerializedName, and offers
 * parseOrNull to turn a raw key into a constant, returning null for null, empty or unknown keys.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder
import logging.Logger
import com.google.gson.annotations.SerializedName

enum class FeatureName(val key: String) {
    @SerializedName(value = "ONBOARDING")
    ONBOARDING("ONBOARDING"),

    @SerializedName(value = "CHAT")
    CHAT("CHAT"),

    @SerializedName(value = "IN_APP_PROVISIONING")
    IN_APP_PROVISIONING("IN_APP_PROVISIONING"),

    @SerializedName(value = "UTILITY_OTHER")
    UTILITY_OTHER("UTILITY_OTHER"),

    @SerializedName(value = "UTILITY_COMMUNICATION")
    UTILITY_COMMUNICATION("UTILITY_COMMUNICATION");

    companion object {
        @JvmStatic
        fun parseOrNull(key: String?): FeatureName? {
            if (key.isNullOrEmpty()) {
                return null
            }
            var foundKey: FeatureName? = null
            for (enumValue in values()) {
                // The comparison is exact and case-sensitive, so "chat" or " CHAT" finds nothing
                // and falls through to the error log below.
                if (enumValue.key == key) {
                    foundKey = enumValue
                    break
                }
            }
            if (foundKey == null) {
                Logger.instance.e("${StringDecoder.decode(29007)}$key'")
            }
            return foundKey
        }
    }
}
