/*
 * Every call returns a fresh iterator with no elements, whose hasNext is always false.
 */
package collections

/**
 * An iterable that holds no values.
 */
object EmptyValues : Iterable<Any> {
    override fun iterator(): Iterator<Any> = emptyList<Any>().iterator()
}
