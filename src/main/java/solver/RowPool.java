/*
 * Builds an EventMessage (a ProtoField) from a mutable tag and a fixed encoding number. Callers
 * set tag, which starts at 0, and then call build.
 */
package solver;

import app.metrics.encoding.Encoding;
import app.metrics.encoding.EventMessage;
import app.metrics.encoding.ProtoField;

/**
 * Builder of a field's protobuf tag (an EventMessage annotation, made as a ProtoField): set tag,
 * then build. The int given at construction is the field's encoding, counted from 1 (1 is
 * Encoding.DEFAULT); the no-argument form, which the solver cache keeps as its pools, uses DEFAULT.
 */
public final class RowPool {
    public int tag;
    public final int encoding;

    public RowPool() {
        this(1);
    }

    public RowPool(int encoding) {
        this.encoding = encoding;
    }

    public EventMessage build() {
        // The encoding is counted from 1 but values() from 0, so encoding 2 picks values()[1]; an
        // encoding of 0, or one past the enum's size, throws ArrayIndexOutOfBoundsException.
        return new ProtoField(tag, Encoding.values()[encoding - 1]);
    }
}
