/*
 * Maps activity-kind strings from onboarding JSON to enum constants, for Gson and for parseOrNull
 * on raw strings. There is no UNKNOWN fallback parser here, so unmatched text yields null.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder
import app.logging.Logger2
import com.google.gson.annotations.SerializedName

enum class OnBoardingCustomerKindActivity(val key: String) {
    @SerializedName("UNKNOWN")           UNKNOWN("UNKNOWN"),
    @SerializedName("STUDENT")           STUDENT("STUDENT"),
    @SerializedName("BUSINESSMAN")       BUSINESSMAN("BUSINESSMAN"),
    @SerializedName("EMPLOYEES")         EMPLOYEES("EMPLOYEES"),
    @SerializedName("UNEMPLOYED")        UNEMPLOYED("UNEMPLOYED"),
    @SerializedName("RETIRED")           RETIRED("RETIRED"),
    @SerializedName("SELF_EMPLOYED")     SELF_EMPLOYED("SELF_EMPLOYED"),
    @SerializedName("ADVOCATE")          ADVOCATE("ADVOCATE"),
    @SerializedName("NOTARY")            NOTARY("NOTARY"),
    ;

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): OnBoardingCustomerKindActivity? {
            // Null or empty returns null silently. A non-empty miss such as "student" is logged
            // first, because matching is case-sensitive.
            if (value.isNullOrEmpty()) return null
            val result = values().find { it.key == value }
            if (result == null) Logger2.log("${StringDecoder.decode(32848)}$value'")
            return result
        }

    }

}
