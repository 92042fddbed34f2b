/*
 * Maps merchant category strings from the network to enum constants, for Gson via @SerializedName
 * and for manual parsing. parseOrNull scans the entries for an exact match and logs non-empty
 * misses. parseOrOTHER wraps it so callers always get a constant, with OTHER as the default. Each
 * constant's serializedName equals its @SerializedName value, so both paths accept the same
 * strings.
 */
package ua.dorraren.mobile.app.data.network.model

import app.logging.Logger2
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

enum class TransactionMerchantCategoryCode(val serializedName: String) {
    @SerializedName("AVIATICKET") AVIATICKET("AVIATICKET"),
    @SerializedName("BEAUTY") BEAUTY("BEAUTY"),
    @SerializedName("SERVICES") SERVICES("SERVICES"),
    @SerializedName("MEDICINE") MEDICINE("MEDICINE"),
    @SerializedName("SUPERMARKET") SUPERMARKET("SUPERMARKET"),
    @SerializedName("RESTAURANT") RESTAURANT("RESTAURANT"),
    @SerializedName("HOME") HOME("HOME"),
    @SerializedName("ANIMAL") ANIMAL("ANIMAL"),
    @SerializedName("CAR") CAR("CAR"),
    @SerializedName("FUEL") FUEL("FUEL"),
    @SerializedName("ENTERTAINMENT") ENTERTAINMENT("ENTERTAINMENT"),
    @SerializedName("SPORT") SPORT("SPORT"),
    @SerializedName("CLOTHES") CLOTHES("CLOTHES"),
    @SerializedName("APPLIANCES") APPLIANCES("APPLIANCES"),
    @SerializedName("INSURANCE") INSURANCE("INSURANCE"),
    /**
     * This constant is matched by the wire string "EDICATION", not by its own name. So
     * parseOrNull("EDUCATION") finds no entry and logs it, and parseOrOTHER yields OTHER.
     */
    @SerializedName("EDICATION") EDUCATION("EDICATION"),
    @SerializedName("TRANSPORT") TRANSPORT("TRANSPORT"),
    @SerializedName("STATE_SERVICE") STATE_SERVICE("STATE_SERVICE"),
    @SerializedName("OTHER") OTHER("OTHER"),
    @SerializedName("HOTEL") HOTEL("HOTEL"),
    @SerializedName("FLOWERS") FLOWERS("FLOWERS"),
    @SerializedName("MARKETPLACE") MARKETPLACE("MARKETPLACE"),
    @SerializedName("TAXI") TAXI("TAXI"),
    @SerializedName("CASH") CASH("CASH"),
    @SerializedName("FINANCE") FINANCE("FINANCE"),
    @SerializedName("DEPOSIT") DEPOSIT("DEPOSIT"),
    @SerializedName("CUR_EXCHANGE") CUR_EXCHANGE("CUR_EXCHANGE"),
    @SerializedName("TRANSFER_FXBUY") TRANSFER_FXBUY("TRANSFER_FXBUY"),
    @SerializedName("TRANSFER_FXSELL") TRANSFER_FXSELL("TRANSFER_FXSELL"),
    @SerializedName("MOBILE") MOBILE("MOBILE"),
    @SerializedName("TRANSFER") TRANSFER("TRANSFER"),
    @SerializedName("CARD_TRANSFER") CARD_TRANSFER("CARD_TRANSFER"),
    @SerializedName("UTILITY") UTILITY("UTILITY"),
    @SerializedName("C2C_OWN2ALIEN") C2C_OWN2ALIEN("C2C_OWN2ALIEN"),
    @SerializedName("C2C_ALIEN2ALIEN") C2C_ALIEN2ALIEN("C2C_ALIEN2ALIEN"),
    @SerializedName("C2C_ALIEN2OWN") C2C_ALIEN2OWN("C2C_ALIEN2OWN"),
    @SerializedName("C2C_OWN2OWN") C2C_OWN2OWN("C2C_OWN2OWN");

    companion object {
        @JvmStatic
        fun parseOrNull(value: String?): TransactionMerchantCategoryCode? {
            if (value.isNullOrEmpty()) return null
            // Linear search over all 37 entries. The comparison is case-sensitive, so "taxi" does
            // not match TAXI.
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
            val parsed = parseOrNull(value)
            return parsed ?: TransactionMerchantCategoryCode.OTHER
        }
    }
}
