/*
 * Stateless encoder for ConfigOptions objects, reached through INSTANCE. The static block builds
 * five field-tag mappings, tags 1 to 5. Each is keyed by the ProtoField annotation type and set to
 * the default encoding mode.
 */
package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;

public final class ConfigEncoderC implements encoders.Encoder {
    public static final ConfigEncoderC INSTANCE = new ConfigEncoderC();
    static {
        // Tags are numbered 1 to 5 in order with no gaps, so a new entry would take tag 6.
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
        Class<ProtoField> type5 = ProtoField.class;
        EncodingMode mode5 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(type5, new FieldTagImpl(5, mode5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a ConfigOptions and obj2 an EncodeContext; otherwise these casts throw
        // ClassCastException.
        ConfigOptions configOptions = (ConfigOptions) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) obj2;
        throw null;
    }
}
