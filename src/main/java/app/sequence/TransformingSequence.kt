/*
 * A lazy mapping sequence. Each iterator() call opens a new source iterator, and every next()
 * applies the transform to exactly one source element at that moment. Nothing is cached, so a
 * transform with side effects runs once per element pulled.
 */
package app.sequence

public class TransformingSequence<T, R> : Sequence<R> {
    private val source: Sequence<T>
    private val transform: (T) -> R

    public constructor(source: Sequence<T>, transform: (T) -> R) {
        this.source = source
        this.transform = transform
    }

    public override operator fun iterator(): Iterator<R> {
        return TransformingIterator()
    }

    inner class TransformingIterator : Iterator<R> {
        private val sourceIterator: Iterator<T>

        init {
            sourceIterator = source.iterator()
        }

        public override operator fun next(): R {
            return transform.invoke(this.sourceIterator.next())
        }

        public override operator fun hasNext(): Boolean {
            // Only delegates and never calls transform, so exceptions from transform surface only
            // in next.
            return this.sourceIterator.hasNext()
        }
    }
}
