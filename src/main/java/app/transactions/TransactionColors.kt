package app.transactions

/**
 * The colours of one feed row or transaction header, picked from the operation's state and sign
 * (getEventColors / getCustomerEventColors): the amount, the category icon and the circle behind it.
 */
data class TransactionColors(
    val amountColor: Int,
    val iconColor: Int,
    val circleBackgroundColor: Int
)
