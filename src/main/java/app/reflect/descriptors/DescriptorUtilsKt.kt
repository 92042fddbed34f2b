/*
 * Top-level helpers over descriptor types. Most of them forward to a single call on a helper
 * object. findFirstMatching walks from one start descriptor using FirstMatchCollector as the
 * traversal handler. computeClassId builds an id recursively by walking up the chain of containing
 * declarations.
 */
package app.reflect.descriptors

import app.util3.MiscUtils
import kotlin.jvm.internal.Ref
import oh.g
import oh.h_2
import oh.p_2
import strings.StringDecoder
import xf.e0_2
import xf.e1_2
import xf.e_2
import xf.h0_2
import xf.l_2
import xf.o0_2
import zg.i_2

const val NO_FLAGS = 0

private val checkedKeyPath: wg.f_2 = wg.f_2.j(StringDecoder.decode(2339))

fun findFirstMatching(
    descriptor: xf.b_2,
    predicate: (xf.b_2) -> Boolean,
): xf.b_2? {
    // The Ref starts empty and the collector fills it with the first match, so the traversal
    // returns null when nothing matches.
    val collector = FirstMatchCollector(Ref.ObjectRef<xf.b_2>(), predicate)
    return xh.b_2.b(
        listOf(descriptor),
        DescriptorNeighbors(false),
        collector
    ) as xf.b_2?
}

fun isAnyEntryMatching(
    entry: e1_2
): Boolean {
    return xh.b_2.d(
        listOf(entry),
        MiscUtils.penHolder,
        e1_2::z0
    )
}

fun getClassId(
    classDescriptor: l_2
): wg.c_2 {
    return i_2.h(classDescriptor)
        ?: i_2.g(classDescriptor.c_5()).b(classDescriptor.name)
            .h()
}

fun getEmptyScope(
    module: e0_2
): g.a_2 {
    val key = h_2.a
    // The capability is looked up, but its value does not change the result.
    val probe = module.n0(key) as p_2?
    return g.a_2.a
}

fun getClassIdIfClass(
    declaration: l_2
): wg.c_2? {
    // The result is null whenever the e() check on the package name fails.
    return getPackageFqName(declaration).takeIf {
        it.e()
    }?.h()
}

fun getClassDescriptor(
    type: yf.c_2
): e_2? {
    // A safe cast gives null when the resolved value is not an e_2.
    return type.b().U0().r() as? e_2
}

fun getMemberScope(
    declaration: l_2
): uf.l_2 {
    return getContainingModule(declaration).q()
}

fun computeClassId(
    descriptor: xf.h_2?
): wg.b_2? {
    val declaration = descriptor?.c_5()
    // An h0_2 container ends the recursion. For an inner descriptor whose outer one sits in an
    // h0_2, the outer call builds a b_2 from the container's e() and the outer name, then d() is
    // applied with the inner name. A null descriptor or any other container gives null.
    return when (declaration) {
        is h0_2 -> wg.b_2(
            declaration.e(),
            descriptor!!.name
        )
        is xf.i_2 -> computeClassId(declaration as xf.h_2)?.d(descriptor!!.name)
        else -> null
    }
}

fun getPackageFqName(
    declaration: l_2
): wg.d_2 {
    return i_2.g(declaration)
}

fun getContainingModule(
    descriptor: l_2
): e0_2 {
    return i_2.d(descriptor)
}

fun getOriginal(
    descriptor: xf.b_2
): xf.b_2 {
    // Only o0_2 descriptors are replaced by H0(); all other descriptors come back unchanged.
    return if (descriptor is o0_2) {
        descriptor.H0()
    } else {
        descriptor
    }
}
