/*
 * Immutable type value whose variants come from withAnnotation and withFlexibility. Equality and
 * hashing cover scope, constructor, flexibility, nullability and rawness, but never annotations.
 */
package app.type

import app.descriptors.AnnotationDescriptor
import strings.StringDecoder

import app.typesystem.MemberScope
import app.typesystem.TypeBase
import app.typesystem.TypeConstructor


data class SimpleType(
    override val constructor: TypeConstructor,
    val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
    val isMarkedNullable: Boolean = false,
    val isRaw: Boolean = false,
    override val annotations: Set<AnnotationDescriptor>? = null,
    override val scope: MemberScope? = null
) : TypeBase(constructor, annotations, scope) {

    /**
     * A null annotation set becomes a one-element set; otherwise the annotation is added to a new
     * set.
     */
    override fun withAnnotation(newAnnotation: AnnotationDescriptor): TypeBase {
        return copy(
            annotations = annotations?.let { it + newAnnotation } ?: setOf(newAnnotation)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SimpleType) {
            return false
        }

        // Constructor and flexibility are compared by identity and scope by equals. Annotations
        // are ignored, so a copy made by withAnnotation equals its source.
        return other.scope == scope && other.constructor === constructor && other.flexibility === flexibility && other.isMarkedNullable == isMarkedNullable && other.isRaw == isRaw
    }

    override fun hashCode(): Int {
        var state = scope?.hashCode() ?: 0
        // Each step adds state twice, which gives state*32 + part; for example, state 1 and part 5
        // give 37.
        state = state * 31 + constructor.hashCode() + state
        state = state * 31 + flexibility.hashCode() + state
        state = state * 31 + (if (isMarkedNullable) 1 else 0) + state
        state = state * 31 + (if (isRaw) 1 else 0) + state
        return state
    }

    override fun toString(): String {
        return StringDecoder.decode(24861) + constructor + StringDecoder.decode(24862) + flexibility +
            StringDecoder.decode(24863) + isMarkedNullable + StringDecoder.decode(24864) + isRaw +
            StringDecoder.decode(24865) + annotations + StringDecoder.decode(24866) + scope + ')'
    }

    /**
     * Every other property, annotations included, is kept as it is.
     */
    fun withFlexibility(newFlexibility: TypeFlexibility): SimpleType {
        return copy(flexibility = newFlexibility)
    }
}
