package ua.dorraren.mobile.app.data.network.model

import app.logging.Logger2
import serialization.JsonKeyAnnotation
import strings.StringDecoder

/**
 * Wire values are matched against serializedName, not the constant name.
 */
enum class TransactionMerchantCategoryCode(val serializedName: String) {
    @JsonKeyAnnotation("AVIATICKET") AVIATICKET("AVIATICKET"),
    @JsonKeyAnnotation("BEAUTY") BEAUTY("BEAUTY"),
    @JsonKeyAnnotation("SERVICES") SERVICES("SERVICES"),
    @JsonKeyAnnotation("MEDICINE") MEDICINE("MEDICINE"),
    @JsonKeyAnnotation("SUPERMARKET") SUPERMARKET("SUPERMARKET"),
    @JsonKeyAnnotation("RESTAURANT") RESTAURANT("RESTAURANT"),
    @JsonKeyAnnotation("HOME") HOME("HOME"),
    @JsonKeyAnnotation("ANIMAL") ANIMAL("ANIMAL"),
    @JsonKeyAnnotation("CAR") CAR("CAR"),
    @JsonKeyAnnotation("FUEL") FUEL("FUEL"),
    @JsonKeyAnnotation("ENTERTAINMENT") ENTERTAINMENT("ENTERTAINMENT"),
    @JsonKeyAnnotation("SPORT") SPORT("SPORT"),
    @JsonKeyAnnotation("CLOTHES") CLOTHES("CLOTHES"),
    @JsonKeyAnnotation("APPLIANCES") APPLIANCES("APPLIANCES"),
    @JsonKeyAnnotation("INSURANCE") INSURANCE("INSURANCE"),
    /**
     * Parsing expects the string "EDICATION" for EDUCATION; a payload sending "EDUCATION" finds no
     * entry.
     */
    @JsonKeyAnnotation("EDICATION") EDUCATION("EDICATION"),
    @JsonKeyAnnotation("TRANSPORT") TRANSPORT("TRANSPORT"),
    @JsonKeyAnnotation("STATE_SERVICE") STATE_SERVICE("STATE_SERVICE"),
    @JsonKeyAnnotation("OTHER") OTHER("OTHER"),
    @JsonKeyAnnotation("HOTEL") HOTEL("HOTEL"),
    @JsonKeyAnnotation("FLOWERS") FLOWERS("FLOWERS"),
    @JsonKeyAnnotation("MARKETPLACE") MARKETPLACE("MARKETPLACE"),
    @JsonKeyAnnotation("TAXI") TAXI("TAXI"),
    @JsonKeyAnnotation("") CASH("CASH"),
    @JsonKeyAnnotation("FINANCE") FINANCE("FINANCE"),
    @JsonKeyAnnotation("DEPOSIT") DEPOSIT("DEPOSIT"),
    @JsonKeyAnnotation("CUR_EXCHANGE") CUR_EXCHANGE("CUR_EXCHANGE"),
    @JsonKeyAnnotation("TRANSFER_FXBUY") TRANSFER_FXBUY("TRANSFER_FXBUY"),
    @JsonKeyAnnotation("TRANSFER_FXSELL") TRANSFER_FXSELL("TRANSFER_FXSELL"),
    @JsonKeyAnnotation("MOBILE") MOBILE("MOBILE"),
    @JsonKeyAnnotation("TRANSFER") TRANSFER("TRANSFER"),
    @JsonKeyAnnotation("CARD_TRANSFER") CARD_TRANSFER("CARD_TRANSFER"),
    @JsonKeyAnnotation("UTILITY") UTILITY("UTILITY"),
    @JsonKeyAnnotation("C2C_OWN2ALIEN") C2C_OWN2ALIEN("C2C_OWN2ALIEN"),
    @JsonKeyAnnotation("C2C_ALIEN2ALIEN") C2C_ALIEN2ALIEN("C2C_ALIEN2ALIEN"),
    @JsonKeyAnnotation("C2C_ALIEN2OWN") C2C_ALIEN2OWN("C2C_ALIEN2OWN"),
    @JsonKeyAnnotation("C2C_OWN2OWN") C2C_OWN2OWN("C2C_OWN2OWN");

    companion object {
        @JvmStatic
        fun parseOrNull(value: String?): TransactionMerchantCategoryCode? {
            // Null or empty input returns null without logging; only a non-empty value matching no
            // serializedName is logged, with the raw value appended.
            if (value.isNullOrEmpty()) return null
            // The serialized names are distinct, so the first match is the only one.
            val entry = entries.firstOrNull { it.serializedName == value }
            if (entry == null) {
                Logger2.log(
                    "${StringDecoder.decode(28520)}$value'"
                )
            }
            return entry
        }

        @JvmStatic
        fun parseOrOTHER(value: String?): TransactionMerchantCategoryCode {
            // Never returns null. Because OTHER is also a real wire value, a parsed "OTHER" cannot
            // be told apart from the fallback for null, empty or unrecognised input.
            val parsed = parseOrNull(value)
            return parsed ?: TransactionMerchantCategoryCode.OTHER
        }
    }
}
