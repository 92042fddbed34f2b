/*
 * Stateless Encoder for ConfigRecord values, reached through INSTANCE. Class initialization builds
 * four field descriptors numbered 1 to 4 with EncodingMode.DEFAULT. It hands each one to
 * MiscUtils.mapClassToProvider under ProtoField.class and then to MiscUtils.copyUnmodifiable.
 */
package app.analytics;

import app.download.MiscUtils;
import encoders.EncodeContext;
import encoders.Encoder;

import java.io.IOException;

public final class ConfigEncoder2 implements Encoder {
    public static final ConfigEncoder2 INSTANCE = new ConfigEncoder2();

    static {
        // Static initializers run in source order, so INSTANCE already exists when this block
        // starts.
        FieldTagImpl b0 = new FieldTagImpl(1, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b0));
        FieldTagImpl b1 = new FieldTagImpl(2, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b1));
        FieldTagImpl b2 = new FieldTagImpl(3, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b2));
        FieldTagImpl b3 = new FieldTagImpl(4, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b3));
    }

    @Override
    public final void encode(Object object, Object target) throws IOException {
        // The casts come first, so a mismatched record or context type fails with
        // ClassCastException.
        ConfigRecord value = (ConfigRecord) object;
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
