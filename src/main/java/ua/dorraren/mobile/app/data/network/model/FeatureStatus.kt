/*
 * Enumerates the enabled, disabled and hidden states of a feature as read from JSON, with
 * parseOrNull converting a raw key by a linear search over the constants' keys.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder
import logging.Logger
import com.google.gson.annotations.SerializedName

enum class FeatureStatus(val key: String) {
    @SerializedName(value = "ENABLED")
    ENABLED("ENABLED"),

    @SerializedName(value = "DISABLED")
    DISABLED("DISABLED"),

    @SerializedName(value = "HIDDEN")
    HIDDEN("HIDDEN");



    companion object {
        @JvmStatic
        fun parseOrNull(key: String?): FeatureStatus? {
            if (key.isNullOrEmpty()) {
                return null
            }
            var localFeatureStatus: FeatureStatus? = null
            for (featureStatus in values()) {
                if (featureStatus.key == key) {
                    localFeatureStatus = featureStatus
                    break
                }
            }
            // Reached only for a non-empty key with no match; the key is logged, yet null is still
            // returned, so callers must handle null.
            if (localFeatureStatus == null) {
                Logger.instance.e("${StringDecoder.decode(23902)}$key'")
            }
            return localFeatureStatus
        }

    }

}
