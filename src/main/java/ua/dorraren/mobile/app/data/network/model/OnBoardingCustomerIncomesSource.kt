/*
 * Maps income-source strings from onboarding JSON to enum constants. Gson reads them through
 * @SerializedName, and the two companion parsers match key for callers that hold raw strings. Both
 * parsers log a non-empty value that has no match; they differ only in returning null or UNKNOWN.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder
import app.logging.Logger2
import com.google.gson.annotations.SerializedName

enum class OnBoardingCustomerIncomesSource(val key: String) {
    @SerializedName("UNKNOWN")           UNKNOWN("UNKNOWN"),
    @SerializedName("MAIN_ACTIVITY")     MAIN_ACTIVITY("MAIN_ACTIVITY"),
    @SerializedName("OWN_SAVINGS")       OWN_SAVINGS("OWN_SAVINGS"),
    @SerializedName("SALE_OF_PROPERTY")  SALE_OF_PROPERTY("SALE_OF_PROPERTY"),
    @SerializedName("OTHER")             OTHER("OTHER"),
    ;

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): OnBoardingCustomerIncomesSource? {
            if (value.isNullOrEmpty()) return null
            // The match is exact and case-sensitive, so "OWN_SAVINGS" finds OWN_SAVINGS while
            // "own_savings" finds nothing and is logged.
            val result = values().find { it.key == value }
            if (result == null) Logger2.log("${StringDecoder.decode(34530)}$value'")
            return result
        }

        @JvmStatic
        fun parseOrUnknown(value: String?): OnBoardingCustomerIncomesSource {
            // Null and empty give UNKNOWN without a log entry, so only unmatched text is reported.
            if (value.isNullOrEmpty()) return UNKNOWN
            val result = values().find { it.key == value }
            if (result == null) Logger2.log("${StringDecoder.decode(34531)}$value'")
            return result ?: UNKNOWN
        }

    }

}
