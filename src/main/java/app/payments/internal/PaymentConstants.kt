package app.payments.internal

import gg.e0_2
import kotlin.collections.CollectionsKt
import keys.b_2

object PaymentConstants {
    /**
     * The linked set keeps the listed order and merges duplicates after mapping.
     */
    @JvmField
    val SUPPORTED_PAYMENT_CLASSES: LinkedHashSet<b_2> =
        CollectionsKt.d(e0_2.a, e0_2.h, e0_2.i, e0_2.c, e0_2.d, e0_2.f).mapTo(LinkedHashSet()) { b_2.l(it) }

    @JvmField
    val DEFAULT_CLASS_ID: b_2 = b_2.l(e0_2.g)
}
