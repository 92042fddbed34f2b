/*
 * Lists the operation types that network data can carry and maps each one to its wire string. Gson
 * reads the SerializedName annotations directly. parseOrNull is a lenient lookup for strings from
 * elsewhere and returns null instead of throwing. Each constant's key equals both its name and its
 * annotation; keeping them equal lets Gson and parseOrNull agree on every value.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder

import app.logging.Logger2

import com.google.gson.annotations.SerializedName

enum class OperationType(val key: String) {

    @SerializedName("PURCHASE")
    PURCHASE("PURCHASE"),

    @SerializedName("FUND")
    FUND("FUND"),

    @SerializedName("PAYMENT")
    PAYMENT("PAYMENT"),

    @SerializedName("PHONE_REPLENISH")
    PHONE_REPLENISH("PHONE_REPLENISH"),

    @SerializedName("CASH_OPERATION")
    CASH_OPERATION("CASH_OPERATION"),

    @SerializedName("CARD_TRANSFER")
    CARD_TRANSFER("CARD_TRANSFER"),

    @SerializedName("TRANSFER_OWN")
    TRANSFER_OWN("TRANSFER_OWN"),

    @SerializedName("TRANSFER_SEP")
    TRANSFER_SEP("TRANSFER_SEP"),

    @SerializedName("TRANSFER_CARD2CARD")
    TRANSFER_CARD2CARD("TRANSFER_CARD2CARD"),

    @SerializedName("ACC_DEPOSIT")
    ACC_DEPOSIT("ACC_DEPOSIT"),

    @SerializedName("CASH_REPLENISHMENT")
    CASH_REPLENISHMENT("CASH_REPLENISHMENT"),

    @SerializedName("CASH_WITHDRAWAL")
    CASH_WITHDRAWAL("CASH_WITHDRAWAL"),

    @SerializedName("CASHBACK_REPAYMENT")
    CASHBACK_REPAYMENT("CASHBACK_REPAYMENT"),

    @SerializedName("COMISSION")
    COMISSION("COMISSION"),

    @SerializedName("DEP_INTREPLENISHMENT")
    DEP_INTREPLENISHMENT("DEP_INTREPLENISHMENT"),

    @SerializedName("DEP_OUTREPLENISHMENT")
    DEP_OUTREPLENISHMENT("DEP_OUTREPLENISHMENT"),

    @SerializedName("DEP_WITHDRAWAL")
    DEP_WITHDRAWAL("DEP_WITHDRAWAL"),

    @SerializedName("FINANCIAL")
    FINANCIAL("FINANCIAL"),

    @SerializedName("INTEREST_PAYMENT")
    INTEREST_PAYMENT("INTEREST_PAYMENT"),

    @SerializedName("MOBILE")
    MOBILE("MOBILE"),

    @SerializedName("OTHER")
    OTHER("OTHER"),

    @SerializedName("TRANSFER_FXBUY")
    TRANSFER_FXBUY("TRANSFER_FXBUY"),

    @SerializedName("TRANSFER_FXSELL")
    TRANSFER_FXSELL("TRANSFER_FXSELL"),

    @SerializedName("TRANSFER_INTERNAL")
    TRANSFER_INTERNAL("TRANSFER_INTERNAL"),

    @SerializedName("UTILITY")
    UTILITY("UTILITY"),

    @SerializedName("UTILITY_PAYMENT")
    UTILITY_PAYMENT("UTILITY_PAYMENT"),

    @SerializedName("BILL_PAY")
    BILL_PAY("BILL_PAY");

    companion object {

        /**
         * JvmStatic lets Java callers write OperationType.parseOrNull instead of going through
         * Companion.
         */
        @JvmStatic
        fun parseOrNull(value: String?): OperationType? {
            // Null or empty input returns null early, so nothing is logged for it.
            if (value.isNullOrEmpty()) {
                return null
            }
            // values() builds a fresh array on each call and is scanned in declaration order. Keys
            // are unique, so the first match is the only match; for example, "BILL_PAY" is found
            // only after all 27 constants are checked.
            return OperationType.values().firstOrNull { it.key == value }
                ?: run {
                    // Logs the decoded prefix, the raw value and a closing quote, then the run
                    // block yields null as the elvis result.
                    Logger2.log(StringDecoder.decode(6886) + value + '\'')
                    null
                }
        }
    }
}
