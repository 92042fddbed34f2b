/*
 * Stateless encoder for ModelOptions objects, reached through INSTANCE. Its static block builds
 * two field-tag mappings, tags 1 and 2, both keyed by ProtoField and in the default mode.
 */
package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;

public final class ModelEncoderC implements encoders.Encoder {
    public static final ModelEncoderC INSTANCE = new ModelEncoderC();
    static {
        Class<ProtoField> type1 = ProtoField.class;
        EncodingMode mode1 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(type1, new FieldTagImpl(1, mode1)));
        Class<ProtoField> type2 = ProtoField.class;
        EncodingMode mode2 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(type2, new FieldTagImpl(2, mode2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Wrong argument types throw ClassCastException at these casts.
        ModelOptions modelOptions = (ModelOptions) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) obj2;
        throw null;
    }
}
