package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;
import wb.d_2;
import wb.e_2;

/**
 * Stateless, so the single INSTANCE serves every caller.
 */
public final class EventMessageEncoder implements d_2 {

    public static final EventMessageEncoder INSTANCE = new EventMessageEncoder();

    // Field properties for tags 1-5 are built but not kept.
    static {
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
    }

    @Override // wb.d_2
    public final void a(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails here with ClassCastException, before the throw below.
        EventMessage eventMessage = (EventMessage) obj;
        e_2 encodeContext = (e_2) obj2;
        // Encoding this type always fails.
        throw null;
    }
}
