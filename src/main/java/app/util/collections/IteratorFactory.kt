/*
 * Supplies a fresh iterator over the wrapped iterable on each invocation.
 */
package app.util.collections

internal class IteratorFactory(private val source: Iterable<Any?>) : () -> Iterator<Any?> {

    override fun invoke() = source.iterator()
}
