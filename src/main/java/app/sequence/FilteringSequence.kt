/*
 * A lazy sequence that yields the leading run of source elements that pass the predicate and stops
 * there. Each iterator() call opens a fresh source iterator. Each FilteringIterator keeps a
 * one-element lookahead in nextItem, driven by a three-valued state that hasNext and next share.
 */
package app.sequence

public class FilteringSequence<T> : Sequence<T> {
    private val source: Sequence<T>
    private val predicate: (T) -> Boolean

    public constructor(source: Sequence<T>, predicate: (T) -> Boolean) {
        this.source = source
        this.predicate = predicate
    }

    public override operator fun iterator(): Iterator<T> {
        return FilteringIterator()
    }

    inner class FilteringIterator : Iterator<T> {
        private val sourceIterator: Iterator<T>
        /**
         * -1 means the next element is not yet known, 1 means nextItem holds it, and 0 means
         * iteration has ended. State 0 is final because hasNext and next only recompute from -1,
         * so the source is never advanced past the failing element.
         */
        private var state: Int
        /**
         * Whether a value is buffered is tracked by state rather than by nullness, so null
         * elements of a nullable T pass through.
         */
        private var nextItem: T? = null

        init {
            state = -1
            sourceIterator = source.iterator()
        }

        // Ends the sequence at the first element that fails the predicate.
        private fun computeNext() {
            if (this.sourceIterator.hasNext()) {
                val item: T = this.sourceIterator.next()
                if (predicate.invoke(item)) {
                    this.nextItem = item
                    this.state = 1
                    return
                }
            }
            this.state = 0
        }

        public override operator fun hasNext(): Boolean {
            // Repeated hasNext calls pull from the source at most once, because state leaves -1
            // after the first call.
            if (this.state == -1) {
                this.computeNext()
            }
            return this.state == 1
        }

        @Suppress("UNCHECKED_CAST")
        public override operator fun next(): T {
            if (this.state == -1) {
                this.computeNext()
            }
            if (this.state == 0) {
                throw NoSuchElementException()
            }
            val result: T = this.nextItem as T
            // Clearing the buffer and resetting to -1 makes the next hasNext or next call pull
            // another source element.
            this.nextItem = null
            this.state = -1
            return result
        }
    }
}
