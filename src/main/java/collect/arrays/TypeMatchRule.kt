package collect.arrays

import app.reflect.descriptors.builtIns
import strings.StringDecoder
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * Rule for filtering methods by return type
 */
sealed class TypeMatchRule(suffix: String, val typeMapper: (KotlinBuiltIns) -> KotlinType) : ProtoField {
    /**
     * A fixed prefix joined with the subclass's suffix.
     */
    final override val description: String = StringDecoder.decode(7888) + suffix

    /**
     * Builds the target type from the function's own built-ins and tests for exact equality with
     * its return type.
     */
    final override fun matches(function: FunctionDescriptor): Boolean {
        val returnType = function.returnType
        val targetType = typeMapper(function.builtIns)
        // A null return type or any subtype gives false.
        return returnType == targetType
    }

    /**
     * BooleanTypeRule and IntTypeRule each match one primitive return type.
     */
    object BooleanTypeRule : TypeMatchRule(StringDecoder.decode(21829), { it.getPrimitiveKotlinType(PrimitiveType.BOOLEAN) })
    object IntTypeRule : TypeMatchRule(StringDecoder.decode(21104), { it.getPrimitiveKotlinType(PrimitiveType.INT) })
    /**
     * Matches only functions declared to return Any itself.
     */
    object ReturnTypeRule : TypeMatchRule(StringDecoder.decode(21611), { it.anyType })
}
