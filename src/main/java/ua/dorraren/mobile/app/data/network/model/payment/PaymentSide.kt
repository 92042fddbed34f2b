/*
 * Enum of the two sides of a payment, where reverse flips one side to the other.
 */
package ua.dorraren.mobile.app.data.network.model.payment

enum class PaymentSide {
    SOURCE,
    TARGET;

    fun reverse() = if (this == SOURCE) TARGET else SOURCE
}
