package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;
import wb.d_2;
import wb.e_2;

/**
 * Stateless, so the single INSTANCE serves every caller.
 */
public final class HeaderMessageEncoder implements d_2 {

    public static final HeaderMessageEncoder INSTANCE = new HeaderMessageEncoder();

    // Field properties for tag 1 are built but not kept.
    static {
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
    }

    @Override // wb.d_2
    public final void a(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails with ClassCastException before the throw.
        HeaderMessage headerMessage = (HeaderMessage) obj;
        e_2 encodeContext = (e_2) obj2;
        // Encoding this type always fails.
        throw null;
    }
}
