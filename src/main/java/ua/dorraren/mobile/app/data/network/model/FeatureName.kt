package ua.dorraren.mobile.app.data.network.model

import gwjl.f_2
import logging.Logger
import serialization.JsonKeyAnnotation

enum class FeatureName(val key: String) {
    @JsonKeyAnnotation(value = "ONBOARDING")
    ONBOARDING("ONBOARDING"),

    @JsonKeyAnnotation(value = "CHAT")
    CHAT("CHAT"),

    @JsonKeyAnnotation(value = "IN_APP_PROVISIONING")
    IN_APP_PROVISIONING("IN_APP_PROVISIONING"),

    @JsonKeyAnnotation(value = "UTILITY_OTHER")
    UTILITY_OTHER("UTILITY_OTHER"),

    @JsonKeyAnnotation(value = "UTILITY_COMMUNICATION")
    UTILITY_COMMUNICATION("UTILITY_COMMUNICATION");

    companion object {
        @JvmStatic
        fun parseOrNull(key: String?): FeatureName? {
            if (key.isNullOrEmpty()) {
                return null
            }
            var foundKey: FeatureName? = null
            for (enumValue in values()) {
                if (enumValue.key == key) {
                    foundKey = enumValue
                    // Stops at the first match; keys are distinct, so the result is the same
                    // either way.
                    break
                }
            }
            if (foundKey == null) {
                Logger.instance.e("${f_2.a(29007)}$key'")
            }
            return foundKey
        }
    }
}
