package app.typesystem

/**
 * What a type is built from: its class or type parameter.
 */
interface TypeConstructor
