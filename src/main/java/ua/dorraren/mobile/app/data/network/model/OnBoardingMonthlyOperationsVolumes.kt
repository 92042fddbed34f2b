package ua.dorraren.mobile.app.data.network.model

import logging.Logger
import strings.StringDecoder
import json.JsonKeyAnnotation

enum class OnBoardingMonthlyOperationsVolumes(val key: String) {
    @JsonKeyAnnotation("UNKNOWN")           UNKNOWN("UNKNOWN"),
    @JsonKeyAnnotation("BEFORE400K")        BEFORE400K("BEFORE400K"),
    @JsonKeyAnnotation("BEFORE800K")        BEFORE800K("BEFORE800K"),
    @JsonKeyAnnotation("BEFORE1M")          BEFORE1M("BEFORE1M"),
    @JsonKeyAnnotation("OVER1M")            OVER1M("OVER1M");

    companion object {

        /**
         * Null or empty input returns null silently. A non-empty string matching no key, such as
         * "OVER2M", is logged and also yields null.
         */
        @JvmStatic
        fun parseOrNull(value: String?) = value?.takeIf { it.isNotEmpty() }?.let { nonEmptyValue ->

            val item = enumValues<OnBoardingMonthlyOperationsVolumes>()
                .toList()
                .find {
                    it.key == nonEmptyValue
                }

            if(item == null) {
                Logger.instance.log("${StringDecoder.decode(31986)}$nonEmptyValue'")
            }

            item
        }

    }//companion
}
