package ua.dorraren.mobile.app.data.network.model

import gwjl.f_2
import logging.Logger
import serialization.JsonKeyAnnotation

enum class FeatureStatus(val key: String) {
    @JsonKeyAnnotation(value = "ENABLED")
    ENABLED("ENABLED"),

    @JsonKeyAnnotation(value = "DISABLED")
    DISABLED("DISABLED"),

    @JsonKeyAnnotation(value = "HIDDEN")
    HIDDEN("HIDDEN");



    companion object {
        @JvmStatic
        fun parseOrNull(key: String?): FeatureStatus? {
            // Null and empty are treated alike and are not logged.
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
            // An unrecognised status is logged, not thrown, so callers must handle a null result.
            if (localFeatureStatus == null) {
                Logger.instance.e("${f_2.a(23902)}$key'")
            }
            return localFeatureStatus
        }

    }

}
