/*
 * Implements the ProtoField annotation type by hand, carrying a field tag and an encoding mode.
 * The encoders in this package pass instances to MiscUtils.mapClassToProvider when building field
 * properties. equals, hashCode and toString follow the two members.
 */
package app.analytics;

public final class FieldTagImpl implements ProtoField {

    public final EncodingMode encodingMode;
    public final int tag;

    public FieldTagImpl(int i, EncodingMode encodingMode) {
        this.tag = i;
        this.encodingMode = encodingMode;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return ProtoField.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoField)) {
            return false;
        }
        int i = this.tag;
        FieldTagImpl fieldTagImpl = (FieldTagImpl) ((ProtoField) obj);
        if (i == fieldTagImpl.tag) {
            EncodingMode encodingMode = this.encodingMode;
            EncodingMode encodingMode2 = fieldTagImpl.encodingMode;
            if (encodingMode.equals(encodingMode2)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        EncodingMode encodingMode = this.encodingMode;
        // Each member adds one XOR term, so values that are equal under equals also have equal
        // hashes.
        return (this.tag ^ 14552422) + (encodingMode.hashCode() ^ 2041407134);
    }

    @Override // java.lang.Object
    public final String toString() {
        return strings.StringDecoder.decode(37148) + this.tag + strings.StringDecoder.decode(37149) + this.encodingMode + ')';
    }
}
