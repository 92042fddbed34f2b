package app.analytics;

import encoders.EncodeContext;
import encoders.Encoder;
import java.io.IOException;
import util.PropertyMaps;

/**
 * Encoder whose values are IncomeSourceActions objects, with a ready instance in INSTANCE. Loading
 * the class builds seven FieldTag property maps, the most of any encoder here. Each is a
 * FieldTagImpl pairing one field number with EncodingMode.DEFAULT, placed in a one-entry map keyed
 * by the FieldTag type and passed to unmodifiableCopy.
 */
public final class EncoderQ1 implements Encoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final EncoderQ1 INSTANCE = new EncoderQ1();

    // Builds the tag properties of each field; the results are not kept.
    static {
        // Field numbers run from 1 to 7 with no gaps, and each triple repeats the same pattern:
        // the FieldTag type, EncodingMode.DEFAULT, and a FieldTagImpl built from the number and
        // that mode.
        Class<FieldTag> tag1Type = FieldTag.class;
        EncodingMode tag1Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag1Type, new FieldTagImpl(1, tag1Encoding)));
        Class<FieldTag> tag2Type = FieldTag.class;
        EncodingMode tag2Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag2Type, new FieldTagImpl(2, tag2Encoding)));
        Class<FieldTag> tag3Type = FieldTag.class;
        EncodingMode tag3Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag3Type, new FieldTagImpl(3, tag3Encoding)));
        Class<FieldTag> tag4Type = FieldTag.class;
        EncodingMode tag4Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag4Type, new FieldTagImpl(4, tag4Encoding)));
        Class<FieldTag> tag5Type = FieldTag.class;
        EncodingMode tag5Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag5Type, new FieldTagImpl(5, tag5Encoding)));
        Class<FieldTag> tag6Type = FieldTag.class;
        EncodingMode tag6Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag6Type, new FieldTagImpl(6, tag6Encoding)));
        Class<FieldTag> tag7Type = FieldTag.class;
        EncodingMode tag7Encoding = EncodingMode.DEFAULT;
        PropertyMaps.unmodifiableCopy(PropertyMaps.singleEntry(tag7Type, new FieldTagImpl(7, tag7Encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts come first, so a value that is not an IncomeSourceActions, or a context that
        // is not an EncodeContext, fails with ClassCastException.
        IncomeSourceActions incomeSourceActions = (IncomeSourceActions) value;
        EncodeContext encodeContext = (EncodeContext) context;
        throw null;
    }
}
