/*
 * Exposes a PaymentApi as a plain Java field named api.
 */
package app.payment.repository

import androidx.fragment.app.s_2
import app.network.api.PaymentApi

class TopupThirdStepFragment(
    @JvmField val api: PaymentApi
) : s_2() {
}
