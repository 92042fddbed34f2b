/*
 * Maps each payment type to a display title fetched through StringDecoder. The when has no else
 * branch, so every PaymentType value must be listed here or the getter stops compiling.
 */
package app.payment.operations

import strings.StringDecoder

val PaymentType.title: String
    get() = when (this) {
        // Withdrawal, replenishment, savings and utility types share one title, and mobile top-ups
        // share another with deposit opening.
        PaymentType.CARD_WITHDRAWAL,
        PaymentType.CARD_WITHDRAWAL_FREE,
        PaymentType.CARD_WITHDRAWAL_REQUISITES,
        PaymentType.CARD_REPLENISH,
        PaymentType.SAVINGS_ACC_REFILL,
        PaymentType.SAVINGS_ACC_WITHDRAWAL,
        PaymentType.UTILITY_PAYMENT -> StringDecoder.decode(4381)
        PaymentType.MOBILE_TOP_UP,
        PaymentType.MOBILE_TOP_UP_FREE,
        PaymentType.DEPOSIT_OPEN -> StringDecoder.decode(4380)
        PaymentType.CURRENCY_EXCHANGE -> StringDecoder.decode(4379)
    }
