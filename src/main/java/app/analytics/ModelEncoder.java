/*
 * Stateless encoder for ModelInfo objects, reached through INSTANCE. Its static block builds four
 * field-tag mappings, tags 1 to 4, each keyed by ProtoField and in the default encoding mode.
 */
package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;

public final class ModelEncoder implements encoders.Encoder {
    public static final ModelEncoder INSTANCE = new ModelEncoder();
    static {
        // Tags run 1 to 4 in order with no gaps, so a new entry would take tag 5.
        Class<ProtoField> type1 = ProtoField.class;
        EncodingMode mode1 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(type1, new FieldTagImpl(1, mode1)));
        Class<ProtoField> type2 = ProtoField.class;
        EncodingMode mode2 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(type2, new FieldTagImpl(2, mode2)));
        Class<ProtoField> type3 = ProtoField.class;
        EncodingMode mode3 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(type3, new FieldTagImpl(3, mode3)));
        Class<ProtoField> type4 = ProtoField.class;
        EncodingMode mode4 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(type4, new FieldTagImpl(4, mode4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require a ModelInfo and an EncodeContext; other types throw
        // ClassCastException.
        ModelInfo modelInfo = (ModelInfo) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) obj2;
        throw null;
    }
}
