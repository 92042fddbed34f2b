/*
 * Wraps a Kotlin Sequence as a Java Iterable for for-each loops; whether it can be iterated more
 * than once depends on the wrapped sequence.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class SequenceIterable implements Iterable<Object>, kotlin.jvm.internal.markers.KMappedMarker {

    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    @NotNull
    public final Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
