/*
 * Shares one encoder for OneFieldRecord values. Its class initializer builds a single EventMessage
 * annotation with tag 1, and encode casts its arguments to OneFieldRecord and EncodeContext.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import solver.RowPool;

import java.io.IOException;

public final class OneFieldEncoder2 implements encoders.Encoder {
    public static final OneFieldEncoder2 INSTANCE = new OneFieldEncoder2();

    // Builds the field annotation for tag 1.
    static {
        RowPool builder;
        builder = new RowPool(1);
        builder.tag = 1;
        EventMessage eventMessageV1 = builder.build();
        // With one tag there is no chain: the tag 1 annotation goes straight to copyUnmodifiable.
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV1));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        OneFieldRecord oneFieldRecord = (OneFieldRecord) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
        throw null;
    }
}
