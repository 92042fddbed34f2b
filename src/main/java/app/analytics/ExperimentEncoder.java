package app.analytics;

import app.download.MiscUtils;
import encoders.EncodeContext;
import encoders.Encoder;

import java.io.IOException;

/**
 * Shared instance with no per-instance state. It is reused for every ExperimentRecord.
 */
public final class ExperimentEncoder implements Encoder {
    public static final ExperimentEncoder INSTANCE = new ExperimentEncoder();

    static {
        // Runs once when the class loads. It registers nine field numbers, 1 through 9 with no
        // gaps, for ProtoField, every one with EncodingMode.DEFAULT. Adding a field means adding
        // the next number.
        DataEncoding b0 = new DataEncoding(1, EncodingMode.DEFAULT);
        MiscUtils.write(MiscUtils.register(ProtoField.class, b0));
        DataEncoding b1 = new DataEncoding(2, EncodingMode.DEFAULT);
        MiscUtils.write(MiscUtils.register(ProtoField.class, b1));
        DataEncoding b2 = new DataEncoding(3, EncodingMode.DEFAULT);
        MiscUtils.write(MiscUtils.register(ProtoField.class, b2));
        DataEncoding b3 = new DataEncoding(4, EncodingMode.DEFAULT);
        MiscUtils.write(MiscUtils.register(ProtoField.class, b3));
        DataEncoding b4 = new DataEncoding(5, EncodingMode.DEFAULT);
        MiscUtils.write(MiscUtils.register(ProtoField.class, b4));
        DataEncoding b5 = new DataEncoding(6, EncodingMode.DEFAULT);
        MiscUtils.write(MiscUtils.register(ProtoField.class, b5));
        DataEncoding b6 = new DataEncoding(7, EncodingMode.DEFAULT);
        MiscUtils.write(MiscUtils.register(ProtoField.class, b6));
        DataEncoding b7 = new DataEncoding(8, EncodingMode.DEFAULT);
        MiscUtils.write(MiscUtils.register(ProtoField.class, b7));
        DataEncoding b8 = new DataEncoding(9, EncodingMode.DEFAULT);
        MiscUtils.write(MiscUtils.register(ProtoField.class, b8));
    }

    @Override
    public final void encode(Object object, Object target) throws IOException {
        // A value that is not an ExperimentRecord throws ClassCastException.
        ExperimentRecord value = (ExperimentRecord) object;
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
