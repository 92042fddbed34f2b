package app.payment.operations

/**
 * The operation checker ProductStorage and the payment screens are given. The checks themselves
 * are the PaymentType extensions beside it (isAllowed).
 */
class ProductOperationChecker
