/*
 * Encoder for UsageRecord objects: class loading builds a single Message field tag, number 1 in
 * the default encoding mode, and encode casts its arguments and then throws.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoding.Encoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

public final class UsageEncoder implements Encoder {
    public static final UsageEncoder INSTANCE = new UsageEncoder();

    // The field properties are built but not kept.
    static {
        Class<Message> messageClass = Message.class;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass, new FieldTagImpl(1, encodingMode)));
    }

    // Always throws after the casts.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        UsageRecord usageRecord = (UsageRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // throw null raises NullPointerException, so nothing reaches the context.
        throw null;
    }
}
