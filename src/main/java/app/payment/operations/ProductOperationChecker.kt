/*
 * Decides whether a payment operation may be offered for a product by checking its allow flags,
 * currency and amount. Each flag is compared with true, so a null flag denies the operation just
 * as false does.
 */
package app.payment.operations

import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.Product

fun PaymentType.isAllowed(product: Product?): Boolean {
    // A null product or null allow block ends here with false, before any type-specific rule.
    val allow = product?.allow ?: return false
    return when (this) {
        PaymentType.CARD_WITHDRAWAL,
        PaymentType.CARD_WITHDRAWAL_FREE,
        PaymentType.CARD_WITHDRAWAL_REQUISITES -> {
            // UAH products skip the account flag; a USD card with debit true and account null
            // yields false.
            allow.debit == true && (product.currency == CurrencyType.UAH || allow.account == true)
                && product.amountValue != null
        }
        PaymentType.SAVINGS_ACC_REFILL,
        PaymentType.SAVINGS_ACC_WITHDRAWAL -> {
            allow.debit == true && allow.openDeposit == true && product.amountValue != null
        }
        PaymentType.CARD_REPLENISH -> {
            // Unlike the debit branches, replenishing needs no amountValue, only the credit
            // permission.
            allow.credit == true && (product.currency == CurrencyType.UAH || allow.account == true)
        }
        PaymentType.MOBILE_TOP_UP,
        PaymentType.MOBILE_TOP_UP_FREE,
        PaymentType.UTILITY_PAYMENT -> {
            // Here UAH and the account flag are both required, whatever the debit setting.
            product.currency == CurrencyType.UAH &&
                allow.debit == true && allow.account == true && product.amountValue != null
        }
        PaymentType.CURRENCY_EXCHANGE -> {
            allow.debit == true && allow.account == true && product.amountValue != null
        }
        PaymentType.DEPOSIT_OPEN -> {
            allow.debit == true && allow.openDeposit == true && product.amountValue != null
        }
    }
}
