package app.reflect.descriptors

import kotlin.jvm.internal.Ref

class FirstMatchCollector(
    val resultHolder: Ref.ObjectRef<xf.b_2>,
    val predicate: (xf.b_2) -> Boolean,
) : xh.b_2.b_3() {

    override fun b(current: Any?) {
        val descriptor = current as xf.b_2
        if (resultHolder.a == null && predicate.invoke(descriptor)) {
            resultHolder.a = descriptor
        }
    }

    /**
     * Returning false once a result is stored ends the walk, so the first accepted descriptor is
     * never overwritten.
     */
    override fun c(current: Any?): Boolean {
        current as xf.b_2
        return resultHolder.a == null
    }

    override fun a(): Any? = resultHolder.a as xf.b_2?
}
