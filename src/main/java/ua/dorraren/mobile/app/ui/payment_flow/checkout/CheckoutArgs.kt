/*
 * Holds the arguments of the checkout screen and rebuilds them from a Bundle. fromBundle reads
 * each field under its own decoded key. On API 33 and later it uses the type-checked getters, and
 * on older versions the untyped ones followed by a safe cast. A missing or wrongly typed entry
 * becomes null, except operation, which falls back to CARD_REPLENISH. A null bundle therefore
 * yields an all-default instance.
 */
package ua.dorraren.mobile.app.ui.payment_flow.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.payment.operations.PaymentType
import app.domain.order.OrderSide
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.payment.CheckoutResponse
import ua.dorraren.mobile.app.data.network.model.product.Product

data class CheckoutArgs(
    val sourceProduct: Product? = null,
    val targetProduct: Product? = null,
    val operation: PaymentType = PaymentType.CARD_REPLENISH,
    val response: CheckoutResponse? = null,
    val flowType: OrderSide? = null
) {

    /**
     * The pre-33 branches call the deprecated untyped getParcelable and getSerializable overloads.
     */
    @Suppress("DEPRECATION")
    companion object {
        fun fromBundle(bundle: Bundle?): CheckoutArgs {
            val sourceProduct = bundle?.let {
                val key = StringDecoder.decode(909)
                // TIRAMISU is API 33, the first version with the typed getParcelable overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(key, Product::class.java)
                else
                    it.getParcelable<Parcelable>(key) as? Product
            }
            val targetProduct = bundle?.let {
                val key = StringDecoder.decode(910)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(key, Product::class.java)
                else
                    it.getParcelable<Parcelable>(key) as? Product
            }
            val response = bundle?.let {
                val key = StringDecoder.decode(912)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(key, CheckoutResponse::class.java)
                else
                    it.getParcelable<Parcelable>(key) as? CheckoutResponse
            }
            // The elvis default applies both when the bundle is null and when the key is absent or
            // holds another type, matching the constructor default.
            val operation = (bundle?.let {
                val key = StringDecoder.decode(911)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getSerializable(key, PaymentType::class.java)
                else
                    it.getSerializable(key) as? PaymentType
            }) ?: PaymentType.CARD_REPLENISH
            val flowType = bundle?.let {
                val key = StringDecoder.decode(913)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getSerializable(key, OrderSide::class.java)
                else
                    it.getSerializable(key) as? OrderSide
            }

            // Named arguments, because the read order differs from the parameter order.
            return CheckoutArgs(
                sourceProduct = sourceProduct,
                targetProduct = targetProduct,
                response = response,
                operation = operation,
                flowType = flowType
            )
        }
    }
}
