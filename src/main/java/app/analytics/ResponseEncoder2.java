/*
 * Stateless Encoder for ResponseRecord values, shared through INSTANCE. Its static block builds
 * two field descriptors, numbered 1 and 2 with EncodingMode.DEFAULT, and passes each through
 * MiscUtils.mapClassToProvider and MiscUtils.copyUnmodifiable.
 */
package app.analytics;

import app.download.MiscUtils;
import encoders.EncodeContext;
import encoders.Encoder;

import java.io.IOException;

public final class ResponseEncoder2 implements Encoder {
    public static final ResponseEncoder2 INSTANCE = new ResponseEncoder2();

    static {
        // This runs after INSTANCE is assigned, following source order.
        FieldTagImpl b0 = new FieldTagImpl(1, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b0));
        FieldTagImpl b1 = new FieldTagImpl(2, EncodingMode.DEFAULT);
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, b1));
    }

    @Override
    public final void encode(Object object, Object target) throws IOException {
        // A wrong argument type fails at these casts.
        ResponseRecord value = (ResponseRecord) object;
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
