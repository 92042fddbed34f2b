/*
 * Lists the income bands the onboarding API may send, with each constant's key equal to its own
 * name. parseOrNull turns a raw string into one of these constants.
 */
package ua.dorraren.mobile.app.data.network.model

import logging.Logger
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

enum class OnBoardingMonthlyIncomeVolume(val key: String) {
    @SerializedName("UNKNOWN")               UNKNOWN("UNKNOWN"),
    @SerializedName("BEFORE5000")            BEFORE5000("BEFORE5000"),
    @SerializedName("BEFORE20000")           BEFORE20000("BEFORE20000"),
    @SerializedName("BEFORE50000")           BEFORE50000("BEFORE50000"),
    @SerializedName("BEFORE100000")          BEFORE100000("BEFORE100000"),
    @SerializedName("OVER100000")            OVER100000("OVER100000"),
    @SerializedName("BEFORE150001")          BEFORE150001("BEFORE150001"),
    @SerializedName("OVER150001")            OVER150001("OVER150001"),
    @SerializedName("UNDER50000")            UNDER50000("UNDER50000");

    companion object {

        /**
         * Null or empty input gives null with no log. Otherwise the method searches the constants
         * in order by key: "BEFORE20000" gives BEFORE20000, while "before20000" matches nothing,
         * is logged and gives null.
         */
        @JvmStatic
        fun parseOrNull(value: String?) = value?.takeIf { it.isNotEmpty() }?.let { nonEmptyValue ->

            val item = enumValues<OnBoardingMonthlyIncomeVolume>()
                .toList()
                .find {
                    it.key == nonEmptyValue
                }

            // Only a nonempty value that matches no key reaches the logger.
            if(item == null) {
                Logger.instance.log("${StringDecoder.decode(30935)}$nonEmptyValue'")
            }

            item
        }

    }//companion
}
