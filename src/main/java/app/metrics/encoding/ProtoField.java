/*
 * Implements EventMessage as a value that pairs a field number with an Encoding. equals and
 * hashCode both use the two fields, and annotationType returns EventMessage.class.
 */
package app.metrics.encoding;

import strings.StringDecoder;

public final class ProtoField implements EventMessage {
    public final int number;
    public final Encoding encoding;

    public ProtoField(int number, Encoding encoding) {
        this.number = number;
        this.encoding = encoding;
    }

    @Override
    public final Class annotationType() {
        return EventMessage.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventMessage)) {
            return false;
        }
        EventMessage other = (EventMessage) o;
        ProtoField otherField = (ProtoField) other;
        if (this.number != otherField.number) {
            return false;
        }
        return this.encoding.equals(otherField.encoding);
    }

    @Override
    public final int hashCode() {
        // Each part is XORed with its own constant before the sum, so equal number and encoding
        // always give equal hashes, as equals requires.
        return (0xde0d66 ^ this.number) + (this.encoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        // Text is two decoded strings around the number, followed by the encoding and a closing
        // parenthesis.
        return StringDecoder.decode(18970) + this.number + StringDecoder.decode(18971) + this.encoding + ')';
    }
}
