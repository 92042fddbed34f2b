package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;
import wb.d_2;
import wb.e_2;

/**
 * Stateless, so the single INSTANCE serves every caller.
 */
public final class ResponseMessageEncoder implements d_2 {

    public static final ResponseMessageEncoder INSTANCE = new ResponseMessageEncoder();

    // Field properties for tags 1-10 are built but not kept.
    static {
        // Tags run 1 to 10 with no gaps. Class initialization runs these builds once, on first use
        // of the class.
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(7, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(8, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(9, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(10, EncodingMode.DEFAULT)));
    }

    @Override // wb.d_2
    public final void a(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails here with ClassCastException, before the throw below.
        ResponseMessage responseMessage = (ResponseMessage) obj;
        e_2 encodeContext = (e_2) obj2;
        // Encoding this type always fails.
        throw null;
    }
}
