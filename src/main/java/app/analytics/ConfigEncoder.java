/*
 * Stateless encoder for ConfigValue objects, shared through INSTANCE. Its static block builds one
 * field-tag mapping: tag 1, keyed by the ProtoField annotation type, in the default encoding mode.
 */
package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;

public final class ConfigEncoder implements encoders.Encoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();
    static {
        Class<ProtoField> type1 = ProtoField.class;
        EncodingMode mode1 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(type1, new FieldTagImpl(1, mode1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException when the arguments are of the wrong types.
        ConfigValue configValue = (ConfigValue) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) obj2;
        throw null;
    }
}
