/*
 * Base for read-only collections: every mutating method is final and throws
 * UnsupportedOperationException, so subclasses supply only computeSize and iteration. size calls
 * computeSize on every access, and isEmpty, contains and toString are built on size and iteration.
 */
package app.util.collections

import strings.StringDecoder

abstract class ReadOnlyCollection<E> : MutableCollection<E> {

    final override fun add(element: E): Boolean {
        throw UnsupportedOperationException(StringDecoder.decode(21787))
    }

    final override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException(StringDecoder.decode(21788))
    }

    abstract fun computeSize(): Int

    final override fun clear() {
        throw UnsupportedOperationException(StringDecoder.decode(21789))
    }

    /**
     * When the collection is empty, this returns false without iterating. Otherwise it does a
     * linear scan that compares elements with ==.
     */
    override fun contains(element: E) = false.takeIf { isEmpty() }
        ?: any { it == element }

    /**
     * An empty argument always gives true. Otherwise every element must pass contains, so the cost
     * grows with both sizes.
     */
    final override fun containsAll(elements: Collection<E>) = true.takeIf { elements.isEmpty() }
        ?: elements.none { !contains(it) }

    override fun isEmpty() = 0 == size

    final override fun remove(element: E): Boolean {
        throw UnsupportedOperationException(StringDecoder.decode(21791))
    }

    final override fun removeAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException(StringDecoder.decode(21792))
    }

    final override fun retainAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException(StringDecoder.decode(21793))
    }

    final override val size: Int
        get() = computeSize()

    /**
     * An element that is this collection itself prints a fixed marker, which avoids endless
     * recursion into toString.
     */
    final override fun toString() = joinToString(
        separator = StringDecoder.decode(21795),
        prefix = StringDecoder.decode(21796),
        postfix = StringDecoder.decode(21797)
    ) { if (it === this) StringDecoder.decode(37397) else "$it" }
}
