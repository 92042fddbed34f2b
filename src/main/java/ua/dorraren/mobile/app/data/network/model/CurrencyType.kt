package ua.dorraren.mobile.app.data.network.model

import android.content.Context
import logging.Logger
import serialization.JsonKeyAnnotation
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R

/**
 * iso holds a display symbol rather than a code. Several constants share one ("kr", "元", "$"), so
 * a symbol cannot be mapped back to a single currency.
 */
enum class CurrencyType(val serializedName: String, val iso: String) {
    @JsonKeyAnnotation("UAH")
    UAH("UAH", "₴"),
    @JsonKeyAnnotation("USD")
    USD("USD", "$"),
    @JsonKeyAnnotation("EUR")
    EUR("EUR", "€"),
    @JsonKeyAnnotation("RUB")
    RUB("RUB", "₽"),
    @JsonKeyAnnotation("GBP")
    GBP("GBP", "£"),
    @JsonKeyAnnotation("JPY")
    JPY("JPY", "¥"),
    @JsonKeyAnnotation("PLN")
    PLN("PLN", "z"),
    @JsonKeyAnnotation("CAD")
    CAD("CAD", "C$"),
    @JsonKeyAnnotation("FRF")
    FRF("FRF", "₣"),
    @JsonKeyAnnotation("CHF")
    CHF("CHF", "Fr"),
    @JsonKeyAnnotation("AUD")
    AUD("AUD", "A$"),
    @JsonKeyAnnotation("CNY")
    CNY("CNY", "元"),
    @JsonKeyAnnotation("HKD")
    HKD("HKD", "元"),
    @JsonKeyAnnotation("NZD")
    NZD("NZD", "NZ$"),
    @JsonKeyAnnotation("SEK")
    SEK("SEK", "kr"),
    @JsonKeyAnnotation("KRW")
    KRW("KRW", "￦"),
    @JsonKeyAnnotation("SGD")
    SGD("SGD", "S$"),
    @JsonKeyAnnotation("NOK")
    NOK("NOK", "kr"),
    @JsonKeyAnnotation("MXN")
    MXN("MXN", "$"),
    @JsonKeyAnnotation("INR")
    INR("INR", "₹"),
    @JsonKeyAnnotation("ZAR")
    ZAR("ZAR", "R"),
    @JsonKeyAnnotation("TRY")
    TRY("TRY", "₺"),
    @JsonKeyAnnotation("BRL")
    BRL("BRL", "R$"),
    @JsonKeyAnnotation("TWD")
    TWD("TWD", "NT$"),
    @JsonKeyAnnotation("DKK")
    DKK("DKK", "kr"),
    @JsonKeyAnnotation("THB")
    THB("THB", "฿"),
    @JsonKeyAnnotation("IDR")
    IDR("IDR", "Rp"),
    @JsonKeyAnnotation("HUF")
    HUF("HUF", "Ft"),
    @JsonKeyAnnotation("CZK")
    CZK("CZK", "Kč"),
    @JsonKeyAnnotation("ILS")
    ILS("ILS", "₪"),
    @JsonKeyAnnotation("CLP")
    CLP("CLP", "CLP$"),
    @JsonKeyAnnotation("PHP")
    PHP("PHP", "₱"),
    @JsonKeyAnnotation("AED")
    AED("AED", "د.إ"),
    @JsonKeyAnnotation("COP")
    COP("COP", "COL$"),
    @JsonKeyAnnotation("SAR")
    SAR("SAR", "﷼"),
    @JsonKeyAnnotation("MYR")
    MYR("MYR", "RM"),
    @JsonKeyAnnotation("RON")
    RON("RON", "L");

    /**
     * Only UAH, USD and EUR have localized strings. Every other currency falls back to its symbol.
     */
    fun getAdjectiveName(
        context: Context
    ): String = when (this) {
        UAH -> context.getString(R.string.text_currency_adjective_name_uah)
        USD -> context.getString(R.string.text_currency_adjective_name_usd)
        EUR -> context.getString(R.string.text_currency_adjective_name_eur)
        else -> iso
    }

    fun getName(
        context: Context
    ): String = when (this) {
        UAH -> context.getString(R.string.text_currency_name_uah)
        USD -> context.getString(R.string.text_currency_name_usd)
        EUR -> context.getString(R.string.text_currency_name_eur)
        else -> iso
    }

    /**
     * Unlike the other two lookups, the fallback here is the code, e.g. "GBP" rather than "£".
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
         * Null, empty and unrecognized input all resolve to UAH, so callers cannot tell a missing
         * currency from a real UAH one.
         */
        @JvmStatic
        fun parseOrUAH(serializedName: String?): CurrencyType =
            parseOrNull(serializedName) ?: UAH

        @JvmStatic
        fun parseOrNull(serializedName: String?): CurrencyType? {
            // Null and empty input return null without logging; only a non-empty unknown value is
            // logged.
            serializedName ?: return null
            if (serializedName.isEmpty()) {
                return null
            }

            // Matching is exact and case-sensitive, so "usd" is not found.
            val parsedConstant = values().find { constant -> constant.serializedName == serializedName }
            if (parsedConstant == null) {
                Logger.instance.w("${StringDecoder.decode(2362)}$serializedName'")
            }

            return parsedConstant
        }
    }
}
