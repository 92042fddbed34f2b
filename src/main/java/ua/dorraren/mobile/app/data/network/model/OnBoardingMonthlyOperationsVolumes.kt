/*
 * Lists the monthly operations volume bands used in onboarding, with each key equal to its
 * constant's name, and maps raw strings to them through parseOrNull.
 */
package ua.dorraren.mobile.app.data.network.model

import logging.Logger
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

enum class OnBoardingMonthlyOperationsVolumes(val key: String) {
    @SerializedName("UNKNOWN")           UNKNOWN("UNKNOWN"),
    @SerializedName("BEFORE400K")        BEFORE400K("BEFORE400K"),
    @SerializedName("BEFORE800K")        BEFORE800K("BEFORE800K"),
    @SerializedName("BEFORE1M")          BEFORE1M("BEFORE1M"),
    @SerializedName("OVER1M")            OVER1M("OVER1M");

    companion object {

        /**
         * Null or "" returns null with no log, and "OVER1M" returns OVER1M. Any other nonempty
         * text, including a different letter case, is logged and gives null.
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
