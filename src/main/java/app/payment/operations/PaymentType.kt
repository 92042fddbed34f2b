/*
 * Callers match by ordinal, not by name, so a constant added before UTILITY_PAYMENT renumbers
 * every constant after it. Appending at the end keeps MOBILE_TOP_UP at 4 and CURRENCY_EXCHANGE at
 * 6.
 */
package app.payment.operations

/**
 * The kinds of payment flow; each decides which products may take part and on which side. The payment data sources
 * pick their endpoint by ordinal: 4 and 5 are the mobile top-ups, 6 the currency exchange.
 */
enum class PaymentType {
    // In the order whose ordinals the checkout and init requests switch on (4 and 5 mobile top-up, 6 exchange).
    CARD_REPLENISH,
    CARD_WITHDRAWAL,
    CARD_WITHDRAWAL_FREE,
    CARD_WITHDRAWAL_REQUISITES,
    MOBILE_TOP_UP,
    MOBILE_TOP_UP_FREE,
    CURRENCY_EXCHANGE,
    SAVINGS_ACC_REFILL,
    SAVINGS_ACC_WITHDRAWAL,
    DEPOSIT_OPEN,
    UTILITY_PAYMENT
}
