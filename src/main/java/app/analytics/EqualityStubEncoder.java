/*
 * Provides a single shared ObjectEncoder for EqualityStub values. The encoder has no fields of its
 * own, and its static block runs once when the class is first loaded.
 */
package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EqualityStubEncoder implements ObjectEncoder {

    /**
     * The class holds no per-call state, so this one instance can serve every encode call.
     */
    public static final EqualityStubEncoder INSTANCE = new EqualityStubEncoder();

    // Field properties for tags 1-5 are built but not kept.
    static {
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fix the argument types. A value that is not an EqualityStub, or a context of
        // another type, throws ClassCastException before any other step.
        EqualityStub equalityStub = (EqualityStub) obj;
        ObjectEncoderContext encodeContext = (ObjectEncoderContext) obj2;
        // Encoding this type always fails.
        throw null;
    }
}
