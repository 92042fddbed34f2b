/*
 * Maps resource URL type names to enum constants, both for Gson and for manual parsing.
 * parseOrNull returns null for missing or unknown values and logs unknown ones, while
 * parseOrUNKNOWN folds every such case into UNKNOWN without logging.
 */
package ua.dorraren.mobile.app.data.network.model

import logging.Logger
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

enum class ResourceUrlType(val key: String) {
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @SerializedName("ANKETA_EXAMPLE_PDF")
    ANKETA_EXAMPLE_PDF("ANKETA_EXAMPLE_PDF"),

    @SerializedName("DOVIDKA_FGVFO_PDF")
    DOVIDKA_FGVFO_PDF("DOVIDKA_FGVFO_PDF"),

    @SerializedName("CONTRACT_EXAMPLE_PDF")
    CONTRACT_EXAMPLE_PDF("CONTRACT_EXAMPLE_PDF"),

    @SerializedName("USA_PERSON_RELATED_CRITERIA_PDF")
    USA_PERSON_RELATED_CRITERIA_PDF("USA_PERSON_RELATED_CRITERIA_PDF"),

    @SerializedName("CUSTOMER_CONTRACT_PKG")
    CUSTOMER_CONTRACT_PKG("CUSTOMER_CONTRACT_PKG"),

    @SerializedName("EXTRA_INFO_PERSONA_DATA")
    EXTRA_INFO_PERSONA_DATA("EXTRA_INFO_PERSONA_DATA"),

    @SerializedName("PEP_MEMO_PDF")
    PEP_MEMO_PDF("PEP_MEMO_PDF"),

    @SerializedName("CONTRACT_PDF")
    CONTRACT_PDF("CONTRACT_PDF"),
    ;

    companion object {
        @JvmStatic
        fun parseOrNull(stringValue: String?): ResourceUrlType? {
            // Null or empty input returns null silently, and only unmatched non-empty values are
            // logged. Lookups match on key, so each key must stay equal to its SerializedName name.
            if (stringValue.isNullOrEmpty()) return null
            val resourceUrlType =
                values().find { it.key == stringValue }
            // The warning is a decoded string followed by the rejected value, so the log shows
            // which input failed to match.
            if (resourceUrlType == null) Logger.w("${StringDecoder.decode(34532)}$stringValue'")
            return resourceUrlType
        }

        /**
         * Unlike parseOrNull, this never returns null: null, an empty string and an unmatched
         * value such as "OTHER" all yield UNKNOWN, while "CONTRACT_PDF" yields CONTRACT_PDF.
         */
        @JvmStatic
        fun parseOrUNKNOWN(stringValue: String?): ResourceUrlType {
            if (stringValue.isNullOrEmpty()) return UNKNOWN
            return values().find { it.key == stringValue } ?: UNKNOWN
        }
    }
}
