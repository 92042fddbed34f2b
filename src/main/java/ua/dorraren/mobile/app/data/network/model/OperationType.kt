package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder

import app.logging.Logger2

import json.JsonKeyAnnotation

/**
 * Each constant's key equals its name and JSON annotation. parseOrNull matches on key only, so a
 * new constant with a different key would parse only by that key.
 */
enum class OperationType(val key: String) {

    @JsonKeyAnnotation("PURCHASE")
    PURCHASE("PURCHASE"),

    @JsonKeyAnnotation("FUND")
    FUND("FUND"),

    @JsonKeyAnnotation("PAYMENT")
    PAYMENT("PAYMENT"),

    @JsonKeyAnnotation("PHONE_REPLENISH")
    PHONE_REPLENISH("PHONE_REPLENISH"),

    @JsonKeyAnnotation("CASH_OPERATION")
    CASH_OPERATION("CASH_OPERATION"),

    @JsonKeyAnnotation("CARD_TRANSFER")
    CARD_TRANSFER("CARD_TRANSFER"),

    @JsonKeyAnnotation("TRANSFER_OWN")
    TRANSFER_OWN("TRANSFER_OWN"),

    @JsonKeyAnnotation("TRANSFER_SEP")
    TRANSFER_SEP("TRANSFER_SEP"),

    @JsonKeyAnnotation("TRANSFER_CARD2CARD")
    TRANSFER_CARD2CARD("TRANSFER_CARD2CARD"),

    @JsonKeyAnnotation("ACC_DEPOSIT")
    ACC_DEPOSIT("ACC_DEPOSIT"),

    @JsonKeyAnnotation("CASH_REPLENISHMENT")
    CASH_REPLENISHMENT("CASH_REPLENISHMENT"),

    @JsonKeyAnnotation("CASH_WITHDRAWAL")
    CASH_WITHDRAWAL("CASH_WITHDRAWAL"),

    @JsonKeyAnnotation("CASHBACK_REPAYMENT")
    CASHBACK_REPAYMENT("CASHBACK_REPAYMENT"),

    @JsonKeyAnnotation("COMISSION")
    COMISSION("COMISSION"),

    @JsonKeyAnnotation("DEP_INTREPLENISHMENT")
    DEP_INTREPLENISHMENT("DEP_INTREPLENISHMENT"),

    @JsonKeyAnnotation("DEP_OUTREPLENISHMENT")
    DEP_OUTREPLENISHMENT("DEP_OUTREPLENISHMENT"),

    @JsonKeyAnnotation("DEP_WITHDRAWAL")
    DEP_WITHDRAWAL("DEP_WITHDRAWAL"),

    @JsonKeyAnnotation("FINANCIAL")
    FINANCIAL("FINANCIAL"),

    @JsonKeyAnnotation("INTEREST_PAYMENT")
    INTEREST_PAYMENT("INTEREST_PAYMENT"),

    @JsonKeyAnnotation("MOBILE")
    MOBILE("MOBILE"),

    @JsonKeyAnnotation("OTHER")
    OTHER("OTHER"),

    @JsonKeyAnnotation("TRANSFER_FXBUY")
    TRANSFER_FXBUY("TRANSFER_FXBUY"),

    @JsonKeyAnnotation("TRANSFER_FXSELL")
    TRANSFER_FXSELL("TRANSFER_FXSELL"),

    @JsonKeyAnnotation("TRANSFER_INTERNAL")
    TRANSFER_INTERNAL("TRANSFER_INTERNAL"),

    /**
     * UTILITY and UTILITY_PAYMENT are separate keys, and parsing one never yields the other.
     */
    @JsonKeyAnnotation("UTILITY")
    UTILITY("UTILITY"),

    @JsonKeyAnnotation("UTILITY_PAYMENT")
    UTILITY_PAYMENT("UTILITY_PAYMENT"),

    @JsonKeyAnnotation("BILL_PAY")
    BILL_PAY("BILL_PAY");

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): OperationType? {
            // An empty string is treated like null and is not logged.
            if (value.isNullOrEmpty()) {
                return null
            }
            // values() builds a new array on each call, and the lookup scans all 27 constants in
            // order.
            return OperationType.values().firstOrNull { it.key == value }
                ?: run {
                    // A type this enum lacks is logged with its raw text and yields null, so a new
                    // server value does not throw here.
                    Logger2.log(StringDecoder.decode(6886) + value + '\'')
                    null
                }
        }
    }
}
