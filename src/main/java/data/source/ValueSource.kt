package data.source

/**
 * A source of values; IterableSource holds its values as an Iterable.
 */
interface ValueSource
