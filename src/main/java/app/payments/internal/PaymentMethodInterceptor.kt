package app.payments.internal

import gg.d0_2
import kotlin.jvm.internal.Ref
import app.flow.u_2

class PaymentMethodInterceptor(val flags: Ref.BooleanRef): u_2.c_2 {

    override fun a() {}

    /**
     * Only a match with d0_2.b sets the flag; the result is always null.
     */
    override fun b(classId: wg.b_2, options: cg.b_2): u_2.a_2? {
        if (classId == d0_2.b) {
            flags.a = true
        }
        return null
    }
}
