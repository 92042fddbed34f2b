/*
 * A predicate over Kotlin reflection function descriptors, paired with a text that describes what
 * it tests.
 */
package collect.arrays

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * A rule a function is checked against: a description of it and whether a function matches.
 */
interface ProtoField {
    val description: String

    fun matches(function: FunctionDescriptor): Boolean
}
