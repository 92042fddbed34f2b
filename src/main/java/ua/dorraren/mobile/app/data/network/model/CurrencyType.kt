/*
 * Maps currency codes from network data to enum constants and turns each constant into display
 * text. Each constant carries its code, which matches its Gson @SerializedName, and a symbol held
 * in iso. The companion parses raw codes back to constants. The three name getters localize only
 * UAH, USD and EUR through Android string resources and fall back to plain fields for every other
 * constant.
 */
package ua.dorraren.mobile.app.data.network.model

import android.content.Context
import logging.Logger
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R

/**
 * The iso value is a display symbol and is not unique: SEK, NOK and DKK all hold "kr", and CNY and
 * HKD share "元". Lookups therefore go through serializedName.
 */
enum class CurrencyType(val serializedName: String, val iso: String) {
    @SerializedName("UAH")
    UAH("UAH", "₴"),
    @SerializedName("USD")
    USD("USD", "$"),
    @SerializedName("EUR")
    EUR("EUR", "€"),
    @SerializedName("RUB")
    RUB("RUB", "₽"),
    @SerializedName("GBP")
    GBP("GBP", "£"),
    @SerializedName("JPY")
    JPY("JPY", "¥"),
    @SerializedName("PLN")
    PLN("PLN", "z"),
    @SerializedName("CAD")
    CAD("CAD", "C$"),
    @SerializedName("FRF")
    FRF("FRF", "₣"),
    @SerializedName("CHF")
    CHF("CHF", "Fr"),
    @SerializedName("AUD")
    AUD("AUD", "A$"),
    @SerializedName("CNY")
    CNY("CNY", "元"),
    @SerializedName("HKD")
    HKD("HKD", "元"),
    @SerializedName("NZD")
    NZD("NZD", "NZ$"),
    @SerializedName("SEK")
    SEK("SEK", "kr"),
    @SerializedName("KRW")
    KRW("KRW", "￦"),
    @SerializedName("SGD")
    SGD("SGD", "S$"),
    @SerializedName("NOK")
    NOK("NOK", "kr"),
    @SerializedName("MXN")
    MXN("MXN", "$"),
    @SerializedName("INR")
    INR("INR", "₹"),
    @SerializedName("ZAR")
    ZAR("ZAR", "R"),
    @SerializedName("TRY")
    TRY("TRY", "₺"),
    @SerializedName("BRL")
    BRL("BRL", "R$"),
    @SerializedName("TWD")
    TWD("TWD", "NT$"),
    @SerializedName("DKK")
    DKK("DKK", "kr"),
    @SerializedName("THB")
    THB("THB", "฿"),
    @SerializedName("IDR")
    IDR("IDR", "Rp"),
    @SerializedName("HUF")
    HUF("HUF", "Ft"),
    @SerializedName("CZK")
    CZK("CZK", "Kč"),
    @SerializedName("ILS")
    ILS("ILS", "₪"),
    @SerializedName("CLP")
    CLP("CLP", "CLP$"),
    @SerializedName("PHP")
    PHP("PHP", "₱"),
    @SerializedName("AED")
    AED("AED", "د.إ"),
    @SerializedName("COP")
    COP("COP", "COL$"),
    @SerializedName("SAR")
    SAR("SAR", "﷼"),
    @SerializedName("MYR")
    MYR("MYR", "RM"),
    @SerializedName("RON")
    RON("RON", "L");

    /**
     * Constants without a resource here return their symbol, so GBP yields "£".
     */
    fun getAdjectiveName(
        context: Context
    ): String = when (this) {
        UAH -> context.getString(R.string.text_currency_adjective_name_uah)
        USD -> context.getString(R.string.text_currency_adjective_name_usd)
        EUR -> context.getString(R.string.text_currency_adjective_name_eur)
        else -> iso
    }

    /**
     * Uses the same symbol fallback as getAdjectiveName, so INR.getName returns "₹".
     */
    fun getName(
        context: Context
    ): String = when (this) {
        UAH -> context.getString(R.string.text_currency_name_uah)
        USD -> context.getString(R.string.text_currency_name_usd)
        EUR -> context.getString(R.string.text_currency_name_eur)
        else -> iso
    }

    /**
     * Unlike the other two getters, the fallback is the code itself, so GBP.getFullName returns
     * "GBP" rather than "£".
     */
    fun getFullName(
        context: Context
    ): String = when (this) {
        UAH -> context.getString(R.string.text_currency_full_name_uah)
        USD -> context.getString(R.string.text_currency_full_name_usd)
        EUR -> context.getString(R.string.text_currency_full_name_eur)
        else -> serializedName
    }

    companion object {
        /**
         * Never returns null: null, empty and unknown codes all become UAH, and parseOrNull also
         * logs the unknown ones.
         */
        @JvmStatic
        fun parseOrUAH(serializedName: String?): CurrencyType =
            parseOrNull(serializedName) ?: UAH

        @JvmStatic
        fun parseOrNull(serializedName: String?): CurrencyType? {
            // Null and empty input return null before the lookup and without a warning.
            serializedName ?: return null
            if (serializedName.isEmpty()) {
                return null
            }

            // Case-sensitive equality, so "usd" matches nothing; all codes are distinct, so at
            // most one constant can match.
            val parsedConstant = values().find { constant -> constant.serializedName == serializedName }
            if (parsedConstant == null) {
                // Only non-empty input with no match reaches this warning, which appends the raw
                // value.
                Logger.instance.w("${StringDecoder.decode(2362)}$serializedName'")
            }

            return parsedConstant
        }
    }
}
