/*
 * Flexibility tag for types; inflexible is the only value.
 */
package app.type

/**
 * Whether a type's bounds may differ; a SimpleType is inflexible unless given otherwise.
 */
enum class TypeFlexibility {
    INFLEXIBLE
}
