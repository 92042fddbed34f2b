/*
 * Shares one encoder for SevenFieldRecord values. Its class initializer builds seven EventMessage
 * annotations in sequence, tags 1 through 7, and each annotation is wrapped and fed into the
 * builder used for the next tag. encode casts its arguments to SevenFieldRecord and EncodeContext,
 * and other types throw ClassCastException.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import solver.RowPool;

import java.io.IOException;

public final class SevenFieldEncoder implements encoders.Encoder {
    /**
     * Created before the static block runs, because static initializers run in textual order.
     */
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    // Builds the field annotations for tags 1 to 7.
    static {
        RowPool builder;
        builder = new RowPool(1);
        builder.tag = 1;
        EventMessage eventMessageV1 = builder.build();
        // Reassigns builder from the tag 1 annotation's map, so the tag 2 value must be set on
        // this new builder, not the old one.
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV1), 1);
        builder.tag = 2;
        EventMessage eventMessageV2 = builder.build();
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV2), 1);
        builder.tag = 3;
        EventMessage eventMessageV3 = builder.build();
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV3), 1);
        builder.tag = 4;
        EventMessage eventMessageV4 = builder.build();
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV4), 1);
        builder.tag = 5;
        EventMessage eventMessageV5 = builder.build();
        // The same step repeats for each tag: the annotation just built yields the builder for the
        // next tag, so the order of the steps fixes the chain.
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV5), 1);
        builder.tag = 6;
        EventMessage eventMessageV6 = builder.build();
        builder = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV6), 1);
        builder.tag = 7;
        EventMessage eventMessageV7 = builder.build();
        // The tag 7 annotation ends the chain and goes to copyUnmodifiable instead of another
        // builder.
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV7));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        SevenFieldRecord sevenFieldRecord = (SevenFieldRecord) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
        throw null;
    }
}
