/*
 * Encoder for RecordC9 values, reachable through INSTANCE. Loading the class builds FieldTag
 * properties for field numbers 1 and 2. Each is a FieldTagImpl with EncodingMode.DEFAULT, wrapped
 * in a one-entry map and then passed to unmodifiableCopy.
 */
package app.analytics;

import encoders.EncodeContext;
import encoders.Encoder;
import java.io.IOException;
import util.PropertyMaps;

public final class EncoderC9 implements Encoder {
    public static final EncoderC9 INSTANCE = new EncoderC9();

    // Builds the tag properties of each field; the results are not kept.
    static {
        Class<FieldTag> tag1Type = FieldTag.class;
        EncodingMode tag1Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag1Type, new FieldTagImpl(1, tag1Encoding)));
        Class<FieldTag> tag2Type = FieldTag.class;
        EncodingMode tag2Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag2Type, new FieldTagImpl(2, tag2Encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any type other than RecordC9 fails this cast with ClassCastException.
        RecordC9 recordC9 = (RecordC9) value;
        EncodeContext encodeContext = (EncodeContext) context;
        throw null;
    }
}
