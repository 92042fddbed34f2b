package app.payment.operations

/** The kinds of payment flow; each decides which products may take part and on which side. */
enum class PaymentType {
    CARD_REPLENISH,
    CURRENCY_EXCHANGE,
    MOBILE_TOP_UP,
    MOBILE_TOP_UP_FREE,
    CARD_WITHDRAWAL,
    CARD_WITHDRAWAL_FREE,
    CARD_WITHDRAWAL_REQUISITES,
    SAVINGS_ACC_REFILL,
    SAVINGS_ACC_WITHDRAWAL,
    DEPOSIT_OPEN,
    UTILITY_PAYMENT
}
