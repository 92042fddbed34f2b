/*
 * Wraps an EmptyValues collection as the source and calls the listener's onCreated once it is
 * stored.
 */
package data.source

import collections.EmptyValues
import listeners.SourceListener

internal class IterableSource : ValueSource {
    val source: Iterable<Any>;

    constructor(nextListener: SourceListener, source: EmptyValues) {
        this.source = source
            nextListener.onCreated()

    }

}
