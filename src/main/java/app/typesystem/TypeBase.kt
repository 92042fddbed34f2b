package app.typesystem

import app.descriptors.AnnotationDescriptor

/**
 * A type: its constructor, its annotations (null when it has none) and its member scope.
 */
abstract class TypeBase(
    open val constructor: TypeConstructor,
    open val annotations: Set<AnnotationDescriptor>?,
    open val scope: MemberScope?
) {
    /**
     * The same type with one more annotation.
     */
    abstract fun withAnnotation(newAnnotation: AnnotationDescriptor): TypeBase
}
