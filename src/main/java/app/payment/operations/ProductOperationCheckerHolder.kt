package app.payment.operations

/**
 * The operation checker ProductStorage and the payment screens are given. The checks themselves
 * are the PaymentType extensions beside it (isAllowed).
 */
class ProductOperationChecker {
    /** Whether [type] may start from [product] (see [PaymentType.isAllowed]). */
    fun isAllowed(type: PaymentType, product: ua.dorraren.mobile.app.data.network.model.product.Product?): Boolean =
        type.isAllowed(product)
}
