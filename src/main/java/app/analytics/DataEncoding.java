package app.analytics;

/**
 * A ProtoField value: a field's tag number and encoding mode.
 */
public final class DataEncoding implements ProtoField {
    public final int tag;
    public final EncodingMode encodingMode;

    public DataEncoding(int tag, EncodingMode encodingMode) {
        this.tag = tag;
        this.encodingMode = encodingMode;
    }

    @Override
    public final Class annotationType() {
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataEncoding)) {
            return false;
        }
        DataEncoding other = (DataEncoding) obj;
        return tag == other.tag && encodingMode.equals(other.encodingMode);
    }

    @Override
    public final int hashCode() {
        return (14552422 ^ tag) + (encodingMode.hashCode() ^ 2041407134);
    }
}
