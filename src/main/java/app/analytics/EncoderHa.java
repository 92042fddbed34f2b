package app.analytics;

import encoders.EncodeContext;
import encoders.Encoder;
import java.io.IOException;
import util.PropertyMaps;

/**
 * Encoder for RecordHa values, with a ready instance in INSTANCE. When the class loads, field
 * numbers 1 to 3 each get a FieldTagImpl with EncodingMode.DEFAULT. It sits in a one-entry map
 * keyed by the FieldTag type, which is then passed to unmodifiableCopy.
 */
public final class EncoderHa implements Encoder {
    public static final EncoderHa INSTANCE = new EncoderHa();

    // Builds the tag properties of each field; the results are not kept.
    static {
        Class<FieldTag> tag1Type = FieldTag.class;
        EncodingMode tag1Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag1Type, new FieldTagImpl(1, tag1Encoding)));
        Class<FieldTag> tag2Type = FieldTag.class;
        EncodingMode tag2Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag2Type, new FieldTagImpl(2, tag2Encoding)));
        Class<FieldTag> tag3Type = FieldTag.class;
        EncodingMode tag3Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag3Type, new FieldTagImpl(3, tag3Encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both arguments are cast first, so a value that is not a RecordHa fails with
        // ClassCastException.
        RecordHa recordHa = (RecordHa) value;
        EncodeContext encodeContext = (EncodeContext) context;
        throw null;
    }
}
