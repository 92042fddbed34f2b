package app.analytics;

import app.download.MiscUtils;
import encoders.EncodeContext;
import encoders.Encoder;

import java.io.IOException;

/**
 * Shared instance with no per-instance state.
 */
public final class RequestEncoder2 implements Encoder {
    public static final RequestEncoder2 INSTANCE = new RequestEncoder2();

    static {
        // Runs once when the class loads. It registers field numbers 1 to 5 for ProtoField, each
        // with EncodingMode.DEFAULT, numbered with no gaps.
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
    }

    @Override
    public final void encode(Object object, Object target) throws IOException {
        // A value that is not a RequestRecord throws ClassCastException.
        RequestRecord value = (RequestRecord) object;
        EncodeContext context = (EncodeContext) target;
        throw null;
    }
}
