/*
 * Provides a single shared ObjectEncoder for ResponseMessage values. The encoder has no fields of
 * its own, and its static block runs once when the class is first loaded.
 */
package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ResponseMessageEncoder implements ObjectEncoder {

    /**
     * The class holds no per-call state, so this one instance can serve every encode call.
     */
    public static final ResponseMessageEncoder INSTANCE = new ResponseMessageEncoder();

    // Field properties for tags 1-10 are built but not kept.
    static {
        // Each call pairs ProtoField.class with a FieldTagImpl of one tag, all in the default
        // encoding mode, and the tags run one after another.
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(7, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(8, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(9, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(10, EncodingMode.DEFAULT)));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fix the argument types. A value that is not a ResponseMessage, or a context of
        // another type, throws ClassCastException before any other step.
        ResponseMessage responseMessage = (ResponseMessage) obj;
        ObjectEncoderContext encodeContext = (ObjectEncoderContext) obj2;
        // Encoding this type always fails.
        throw null;
    }
}
