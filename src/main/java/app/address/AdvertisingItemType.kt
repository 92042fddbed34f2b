/*
 * Maps advertising item kinds to their string and drawable resources and parses them from text.
 * Gson reads the @SerializedName values, while parseOrNull compares against the constructor's
 * serializedName.
 */
package app.address

import app.logging.Logger2
import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.pbu.R

/**
 * parseOrNull matches serializedName, which differs from the SerializedName value only for UNKNOWN ("UNKNOWN"
 * vs "_UNKNOWN_").
 */
enum class AdvertisingItemType(val serializedName: String) {
    /** 未知 */
    @SerializedName("_UNKNOWN_")
    UNKNOWN("UNKNOWN"),

    /** SWIFT */
    @SerializedName("SWIFT")
    SWITF("SWIFT"),

    /** 谷歌支付 */
    @SerializedName("GOOGLE_PAY")
    GOOGLE_PAY("GOOGLE_PAY"),

    /** 免费卡打开 */
    @SerializedName("FREE_CARD_OPEN")
    FREE_CARD_OPEN("FREE_CARD_OPEN");

    /** 获取标题资源 Id */
    val titleRes: Int
        get() = when (this) {
            // UNKNOWN and FREE_CARD_OPEN fall through to the card title.
            SWITF -> R.string.advertising_item_title_security
            GOOGLE_PAY -> R.string.advertising_item_title_24_7
            else -> R.string.advertising_item_title_card
        }

    /** 获副标题资源 Id */
    val subTitleRes: Int
        get() = when (this) {
            // Subtitles use the same three resources and the same fallback as titles.
            SWITF -> R.string.advertising_item_title_security
            GOOGLE_PAY -> R.string.advertising_item_title_24_7
            else -> R.string.advertising_item_title_card
        }

    /** 获取图形资源 Id */
    val drawableRes: Int get() {
        // The when has no else, so a new constant needs its own branch; every current constant
        // returns the same drawable.
        return when (this) {
            SWITF -> R.drawable.ic_swift_onbrd_ng
            GOOGLE_PAY -> R.drawable.ic_swift_onbrd_ng
            FREE_CARD_OPEN -> R.drawable.ic_swift_onbrd_ng
            UNKNOWN -> R.drawable.ic_swift_onbrd_ng
        }
    }

    companion object {
        /** 解析或空 */
        @JvmStatic
        fun parseOrNull(serializedName: String?): AdvertisingItemType? {
            // Null and empty input return null without logging.
            if (serializedName.isNullOrEmpty()) {
                return null
            }

            // This is a linear, case-sensitive match: "GOOGLE_PAY" gives GOOGLE_PAY, while
            // "google_pay" gives null.
            val advertisingItemType = values().firstOrNull {
                it.serializedName == serializedName
            }

            // Only a non-empty name that matches nothing is logged, and null is still returned.
            if (advertisingItemType == null) {
                Logger2.log("Failed parsing currency. Undefined value '$serializedName'")
            }

            return advertisingItemType
        }
    }
}
