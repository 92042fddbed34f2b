package app.descriptors

/**
 * An annotation carried by a type.
 */
interface AnnotationDescriptor
