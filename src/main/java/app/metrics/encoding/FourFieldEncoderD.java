/*
 * Shares one encoder for FourFieldRecordD values. The class initializer chains four EventMessage
 * annotations, tags 1 to 4, where each wrapped annotation supplies the next builder. encode casts
 * its arguments to FourFieldRecordD and EncodeContext, so other types throw ClassCastException.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import solver.RowPool;

import java.io.IOException;

public final class FourFieldEncoderD implements encoders.Encoder {
    public static final FourFieldEncoderD INSTANCE = new FourFieldEncoderD();

    // Builds the field annotations for tags 1 to 4.
    static {
        RowPool builder;
        builder = new RowPool(1);
        builder.tag = 1;
        EventMessage eventMessageV1 = builder.build();
        // The next builder is derived from the tag 1 annotation; setting the tag on it before
        // build gives the tag 2 annotation.
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV1), 1);
        builder.tag = 2;
        EventMessage eventMessageV2 = builder.build();
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV2), 1);
        builder.tag = 3;
        EventMessage eventMessageV3 = builder.build();
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV3), 1);
        builder.tag = 4;
        EventMessage eventMessageV4 = builder.build();
        // Tag 4 closes the chain by going to copyUnmodifiable rather than into a new builder.
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV4));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        FourFieldRecordD fourFieldRecordD = (FourFieldRecordD) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
        throw null;
    }
}
