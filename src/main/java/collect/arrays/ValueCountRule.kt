package collect.arrays

import strings.StringDecoder
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * Rule for filtering methods by parameter count
 */
sealed class ValueCountRule(final override val description: String) : ProtoField {

    /**
     * Matches functions with exactly one declared value parameter. Receivers are not counted.
     */
    object SingleValueRule : ValueCountRule(StringDecoder.decode(28649)) {
        override fun matches(function: FunctionDescriptor): Boolean =
            function.valueParameters.size == 1
    }

    object EmptyValuesRule : ValueCountRule(StringDecoder.decode(28664)) {
        override fun matches(function: FunctionDescriptor): Boolean =
            function.valueParameters.isEmpty()
    }

    /**
     * Its description joins the count with one of two endings: one when minCount is above 1 and
     * another otherwise.
     */
    class AtLeastCountRule(val minCount: Int) : ValueCountRule(
        StringDecoder.decode(28611) + minCount + StringDecoder.decode(28612) +
                (if (minCount > 1) StringDecoder.decode(28613) else StringDecoder.decode(28614))
    ) {
        /**
         * For example, minCount 2 matches functions with 2, 3 or more parameters. Any minCount of
         * 0 or less matches every function.
         */
        override fun matches(function: FunctionDescriptor): Boolean =
            function.valueParameters.size >= minCount
    }

    /**
     * Unlike the other rules, this is a class, so each use makes a new instance. It matches
     * exactly two parameters.
     */
    class PairRule : ValueCountRule(StringDecoder.decode(28657)) {
        val expectedCount = 2

        override fun matches(function: FunctionDescriptor): Boolean =
            function.valueParameters.size == expectedCount
    }
}
