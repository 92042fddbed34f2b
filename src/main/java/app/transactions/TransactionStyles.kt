/*
 * Picks display colors and a category icon for a transaction. getEventColors maps an event's
 * operation state, then its sign, to a TransactionColors holding amount, icon and circle
 * background colors. Those colors come from R.attr attributes through resolveAttrData, or from a
 * color resource for the transparent case. getCustomerEventColors sends a details record through
 * the same mapping by building a minimal TransactionEvent, so both inputs share one color table.
 * getCategoryIcon separately maps the merchant category code to a drawable resource ID, and none
 * of these functions keep state between calls.
 */
package app.transactions

import android.content.Context
import app.ui.util.resolveAttrData
import ua.dorraren.mobile.app.data.network.model.OperationSign
import ua.dorraren.mobile.app.data.network.model.OperationState
import ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse
import ua.dorraren.mobile.app.data.network.model.TransactionMerchantCategoryCode
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse
import ua.dorraren.mobile.app.pbu.R

/**
 * The state picks the amount and icon colors, while the circle background follows the sign alone:
 * for every listed state WO, PLUS and MINUS each get their own background attribute and any other
 * sign gets transparent. States not listed fall to the last branch, which is transparent whatever
 * the sign.
 */
fun getEventColors(event: TransactionsPageResponse.TransactionEvent, context: Context): TransactionColors {
    // The subject may be null, since getCustomerEventColors can pass a missing state; null matches
    // no case here and takes the final else branch.
    return when(event.operationStateCode) {
        // While in progress the amount always uses the in-progress color, and only the icon color
        // tells the signs apart: reversal for WO, income for PLUS, common for MINUS.
        OperationState.IN_PROGRESS -> when(event.operationSign) {
            OperationSign.WO -> TransactionColors(
                    amountColor = context.resolveAttrData(R.attr.colorFeederItemInProgress),
                    iconColor = context.resolveAttrData(R.attr.colorFeederItemReversal),
                    circleBackgroundColor = context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundWO)
            )
            OperationSign.PLUS -> TransactionColors(
                    amountColor = context.resolveAttrData(R.attr.colorFeederItemInProgress),
                    iconColor = context.resolveAttrData(R.attr.colorFeederItemIncome),
                    circleBackgroundColor = context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundPlus)
            )
            OperationSign.MINUS -> TransactionColors(
                    amountColor = context.resolveAttrData(R.attr.colorFeederItemInProgress),
                    iconColor = context.resolveAttrData(R.attr.colorFeederItemCommon),
                    circleBackgroundColor = context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundMinus)
            )
            else -> context.resolveAttrData(R.attr.colorFeederItemCommon).let {
                // An unknown or null sign within a known state falls back to the common color for
                // amount and icon with a transparent circle, the same result as an unknown state.
                TransactionColors(amountColor = it, iconColor = it, circleBackgroundColor = context.getColor(R.color.colorTransparent))
            }
        }
        // For a refund only PLUS gets the income color; WO and MINUS both show the common color
        // for amount and icon and differ only in circle background.
        OperationState.REFUND -> when(event.operationSign) {
            OperationSign.WO -> TransactionColors(
                    amountColor = context.resolveAttrData(R.attr.colorFeederItemCommon),
                    iconColor = context.resolveAttrData(R.attr.colorFeederItemCommon),
                    circleBackgroundColor = context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundWO)
            )
            OperationSign.PLUS -> TransactionColors(
                    amountColor = context.resolveAttrData(R.attr.colorFeederItemIncome),
                    iconColor = context.resolveAttrData(R.attr.colorFeederItemIncome),
                    circleBackgroundColor = context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundPlus)
            )
            OperationSign.MINUS -> TransactionColors(
                    amountColor = context.resolveAttrData(R.attr.colorFeederItemCommon),
                    iconColor = context.resolveAttrData(R.attr.colorFeederItemCommon),
                    circleBackgroundColor = context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundMinus)
            )
            else -> context.resolveAttrData(R.attr.colorFeederItemCommon).let {
                TransactionColors(amountColor = it, iconColor = it, circleBackgroundColor = context.getColor(R.color.colorTransparent))
            }
        }
        // Completed operations: WO shows the reversal color for amount and icon, and PLUS the
        // income color for both.
        OperationState.SUCCESS -> when(event.operationSign) {
            OperationSign.WO -> TransactionColors(
                    amountColor = context.resolveAttrData(R.attr.colorFeederItemReversal),
                    iconColor = context.resolveAttrData(R.attr.colorFeederItemReversal),
                    circleBackgroundColor = context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundWO)
            )
            OperationSign.PLUS -> TransactionColors(
                    amountColor = context.resolveAttrData(R.attr.colorFeederItemIncome),
                    iconColor = context.resolveAttrData(R.attr.colorFeederItemIncome),
                    circleBackgroundColor = context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundPlus)
            )
            // MINUS splits the colors, so SUCCESS with MINUS yields a reversal-colored amount, a
            // common-colored icon and the MINUS circle background.
            OperationSign.MINUS -> TransactionColors(
                    amountColor = context.resolveAttrData(R.attr.colorFeederItemReversal),
                    iconColor = context.resolveAttrData(R.attr.colorFeederItemCommon),
                    circleBackgroundColor = context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundMinus)
            )
            else -> context.resolveAttrData(R.attr.colorFeederItemCommon).let {
                TransactionColors(amountColor = it, iconColor = it, circleBackgroundColor = context.getColor(R.color.colorTransparent))
            }
        }
        // All four failure states share one result: amount and icon both take the error color,
        // resolved once and reused through let, and only the circle background still varies by
        // sign.
        OperationState.DECLINE,
        OperationState.UNSUCCESS,
        OperationState.REFUSE,
        OperationState.ERROR -> context.resolveAttrData(R.attr.colorFeederItemError).let {
            TransactionColors(
                    amountColor = it,
                    iconColor = it,
                    circleBackgroundColor = when(event.operationSign) {
                        OperationSign.WO -> context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundWO)
                        OperationSign.PLUS -> context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundPlus)
                        OperationSign.MINUS -> context.resolveAttrData(R.attr.colorTransactionDetailsAmountBackgroundMinus)
                        else -> context.getColor(R.color.colorTransparent)
                    })
        }
        else -> context.resolveAttrData(R.attr.colorFeederItemCommon).let {
            // Fallback shared with the null-data case of getCustomerEventColors: common color for
            // amount and icon, transparent circle.
            TransactionColors(amountColor = it, iconColor = it, circleBackgroundColor = context.getColor(R.color.colorTransparent))
        }
    }
}

/**
 * Gives a details record the colors a list event with the same state and sign would get; the sign
 * comes as a separate argument, and only the state is read from the record. If statusInfo is
 * missing the state is null, so the result is the fallback even when a sign is given; REFUND with
 * PLUS, for example, gives income amount, income icon and the PLUS background.
 */
fun getCustomerEventColors(data: TransactionDetailsResponse.CustomerEventData?, context: Context, sign: OperationSign?): TransactionColors {
    // With no data at all, return the same common-color, transparent-circle fallback that
    // getEventColors uses for an unknown state.
    if (data == null)
        return context.resolveAttrData(R.attr.colorFeederItemCommon).let {
            TransactionColors(amountColor = it, iconColor = it, circleBackgroundColor = context.getColor(R.color.colorTransparent))
        }
    // Reuse the event mapping with only the state and the sign filled in.
    return getEventColors(TransactionsPageResponse.TransactionEvent(operationStateCode = data.statusInfo?.operationState, operationSign = sign), context)
}

/**
 * Maps the merchant category code to a drawable resource ID for the category icon; every code not
 * listed, including null, gets ic_tran_category_etc.
 */
fun getCategoryIcon(event: TransactionsPageResponse.TransactionEvent): Int {
    return when(event.merchantCategoryCode) {
        TransactionMerchantCategoryCode.AVIATICKET -> R.drawable.ic_tran_category_avia
        TransactionMerchantCategoryCode.BEAUTY -> R.drawable.ic_tran_category_beauty
        TransactionMerchantCategoryCode.SERVICES -> R.drawable.ic_tran_category_services
        TransactionMerchantCategoryCode.MEDICINE -> R.drawable.ic_tran_category_medicine
        TransactionMerchantCategoryCode.SUPERMARKET -> R.drawable.ic_tran_category_markets
        TransactionMerchantCategoryCode.RESTAURANT -> R.drawable.ic_tran_category_cafe
        TransactionMerchantCategoryCode.HOME -> R.drawable.ic_tran_category_home
        TransactionMerchantCategoryCode.ANIMAL -> R.drawable.ic_tran_category_zoo
        TransactionMerchantCategoryCode.CAR -> R.drawable.ic_tran_category_auto
        TransactionMerchantCategoryCode.FUEL -> R.drawable.ic_tran_category_gas
        TransactionMerchantCategoryCode.ENTERTAINMENT -> R.drawable.ic_tran_category_games
        TransactionMerchantCategoryCode.SPORT -> R.drawable.ic_tran_category_sport
        TransactionMerchantCategoryCode.CLOTHES -> R.drawable.ic_tran_category_shoes
        TransactionMerchantCategoryCode.APPLIANCES -> R.drawable.ic_tran_category_items
        TransactionMerchantCategoryCode.INSURANCE -> R.drawable.ic_tran_category_insurance
        TransactionMerchantCategoryCode.EDUCATION -> R.drawable.ic_tran_category_books
        TransactionMerchantCategoryCode.TRANSPORT -> R.drawable.ic_tran_category_transport
        TransactionMerchantCategoryCode.STATE_SERVICE -> R.drawable.ic_tran_category_public_services
        TransactionMerchantCategoryCode.HOTEL -> R.drawable.ic_tran_category_hotel
        TransactionMerchantCategoryCode.FLOWERS -> R.drawable.ic_tran_category_flowers
        TransactionMerchantCategoryCode.MARKETPLACE -> R.drawable.ic_tran_category_marketplace
        TransactionMerchantCategoryCode.TAXI -> R.drawable.ic_tran_category_taxi
        TransactionMerchantCategoryCode.CASH -> R.drawable.ic_tran_category_cash
        TransactionMerchantCategoryCode.FINANCE -> R.drawable.ic_tran_category_fin_operations
        TransactionMerchantCategoryCode.DEPOSIT -> R.drawable.ic_tran_category_deposit
        // Currency exchange and both FX transfer codes share one exchange icon.
        TransactionMerchantCategoryCode.CUR_EXCHANGE,
        TransactionMerchantCategoryCode.TRANSFER_FXBUY,
        TransactionMerchantCategoryCode.TRANSFER_FXSELL -> R.drawable.ic_tran_category_exchange
        TransactionMerchantCategoryCode.MOBILE -> R.drawable.ic_tran_category_mobile
        TransactionMerchantCategoryCode.TRANSFER -> R.drawable.ic_tran_category_send_money
        TransactionMerchantCategoryCode.CARD_TRANSFER -> R.drawable.ic_tran_category_money_sending
        TransactionMerchantCategoryCode.UTILITY -> R.drawable.ic_tran_category_utilities
        // The four C2C codes each have their own icon, separate from the TRANSFER and
        // CARD_TRANSFER icons.
        TransactionMerchantCategoryCode.C2C_OWN2ALIEN -> R.drawable.ic_tran_c2c_own2alien
        TransactionMerchantCategoryCode.C2C_ALIEN2ALIEN -> R.drawable.ic_tran_c2c_alien2alien
        TransactionMerchantCategoryCode.C2C_ALIEN2OWN -> R.drawable.ic_tran_c2c_alien2own
        TransactionMerchantCategoryCode.C2C_OWN2OWN -> R.drawable.ic_tran_c2c_own2own
        else -> R.drawable.ic_tran_category_etc

    }
}
