/*
 * Maps biller category codes from JSON to enum constants and to localized display names. Gson
 * reads a constant through its @SerializedName, while parseOrNull matches a raw string against the
 * serializedName field, so the two must stay equal for every constant. getNameOrNull turns the
 * constant's string resource into text only when a Context is given.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.content.Context

import androidx.annotation.StringRes

import strings.StringDecoder

import logging.Logger

import ua.dorraren.mobile.app.pbu.R

import com.google.gson.annotations.SerializedName

/**
 * serializedName is the wire code that parseOrNull compares against; nameRes points at the
 * localized label that getNameOrNull reads.
 */
enum class PaymentBillerCategoryCode(
    val serializedName: String,
    @StringRes val nameRes: Int,
) {

    @SerializedName("CHARITY")
    CHARITY(serializedName = "CHARITY", nameRes = R.string.payment_utility_biller_cat_charity),

    @SerializedName("DISTRIBUTION")
    DISTRIBUTION(serializedName = "DISTRIBUTION", nameRes = R.string.payment_utility_biller_cat_distribution),

    @SerializedName("TRANSPORT")
    TRANSPORT(serializedName = "TRANSPORT", nameRes = R.string.payment_utility_biller_cat_transport),

    @SerializedName("MOBILE")
    MOBILE(serializedName = "MOBILE", nameRes = R.string.payment_utility_biller_cat_mobile),

    @SerializedName("UTILITIES")
    UTILITIES(serializedName = "UTILITIES", nameRes = R.string.payment_utility_biller_cat_utilities),

    @SerializedName("PAYMENT_BY_REQUISITES")
    PAYMENT_BY_REQUISITES(serializedName = "PAYMENT_BY_REQUISITES", nameRes = R.string.payment_utility_biller_cat_payment_by_requisites),

    @SerializedName("INTERNET")
    INTERNET(serializedName = "INTERNET", nameRes = R.string.payment_utility_biller_cat_internet),

    @SerializedName("TAXES_PAYMENTS_TO_BUDGET")
    TAXES_PAYMENTS_TO_BUDGET(serializedName = "TAXES_PAYMENTS_TO_BUDGET", nameRes = R.string.payment_utility_biller_cat_taxes_payments_to_budget),

    @SerializedName("TV")
    TV(serializedName = "TV", nameRes = R.string.payment_utility_biller_cat_tv),

    @SerializedName("INSURANCE")
    INSURANCE(serializedName = "INSURANCE", nameRes = R.string.payment_utility_biller_cat_insurance),

    @SerializedName("E_TICKETS")
    E_TICKETS(serializedName = "E_TICKETS", nameRes = R.string.payment_utility_biller_cat_e_tickets),

    @SerializedName("TELEPHONY")
    TELEPHONY(serializedName = "TELEPHONY", nameRes = R.string.payment_utility_biller_cat_telephony),

    @SerializedName("EDUCATION")
    EDUCATION(serializedName = "EDUCATION", nameRes = R.string.payment_utility_biller_cat_education),

    @SerializedName("INTERNET_STORES")
    INTERNET_STORES(serializedName = "INTERNET_STORES", nameRes = R.string.payment_utility_biller_cat_internet_stores),

    @SerializedName("MONEY_TRANSFERS")
    MONEY_TRANSFERS(serializedName = "MONEY_TRANSFERS", nameRes = R.string.payment_utility_biller_cat_money_transfers),

    @SerializedName("LOANS")
    LOANS(serializedName = "LOANS", nameRes = R.string.payment_utility_biller_cat_loans),

    @SerializedName("SECURITY")
    SECURITY(serializedName = "SECURITY", nameRes = R.string.payment_utility_biller_cat_security),

    @SerializedName("HELP_TO_UKRAINE")
    HELP_TO_UKRAINE(serializedName = "HELP_TO_UKRAINE", nameRes = R.string.payment_utility_biller_cat_help_to_ukraine),;

    /**
     * Returns null instead of failing when no Context is given; otherwise resolves nameRes in that
     * context's current locale, so TV yields its translated label.
     */
    fun getNameOrNull(context: Context?): String? {
        return context?.getString(nameRes)
    }

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): PaymentBillerCategoryCode? {
            // Null and "" both return null without logging, so only non-empty unknown codes reach
            // the error log.
            if (value.isNullOrEmpty()) {
                return null
            }
            // Scans all constants with a case-sensitive exact match: "TV" finds TV, but "tv" or "
            // TV" gives null.
            val matchingValue = values().find { it.serializedName == value }
            if (matchingValue == null) {
                // An unknown code is logged as an error but not thrown; the method still returns
                // null to the caller.
                Logger.e("${StringDecoder.decode(4653)}$value'")
            }
            return matchingValue
        }
    }
}
