/*
 * Provides a single shared ObjectEncoder for HeaderMessage values. The encoder has no fields of
 * its own, and its static block runs once when the class is first loaded.
 */
package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class HeaderMessageEncoder implements ObjectEncoder {

    public static final HeaderMessageEncoder INSTANCE = new HeaderMessageEncoder();

    // Field properties for tag 1 are built but not kept.
    static {
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fix the argument types. A value that is not a HeaderMessage, or a context of
        // another type, throws ClassCastException before any other step.
        HeaderMessage headerMessage = (HeaderMessage) obj;
        ObjectEncoderContext encodeContext = (ObjectEncoderContext) obj2;
        // Encoding this type always fails.
        throw null;
    }
}
