/*
 * Shares one encoder for TwoFieldRecordC values. Its class initializer builds a tag 1 annotation
 * and then a tag 2 annotation from a builder derived from the first. encode casts its arguments to
 * TwoFieldRecordC and EncodeContext.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import solver.RowPool;

import java.io.IOException;

public final class TwoFieldEncoderC implements encoders.Encoder {
    public static final TwoFieldEncoderC INSTANCE = new TwoFieldEncoderC();

    // Builds the field annotations for tags 1 and 2.
    static {
        RowPool builder;
        builder = new RowPool(1);
        builder.tag = 1;
        EventMessage eventMessageV1 = builder.build();
        // The tag 2 builder is derived from the tag 1 annotation, so its tag must be set after
        // this reassignment and before build.
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV1), 1);
        builder.tag = 2;
        EventMessage eventMessageV2 = builder.build();
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV2));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        TwoFieldRecordC twoFieldRecordC = (TwoFieldRecordC) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
        throw null;
    }
}
