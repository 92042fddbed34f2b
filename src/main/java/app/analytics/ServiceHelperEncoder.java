/*
 * Encoder for ServiceHelper objects: class loading builds Message field tags 1 to 3 in the default
 * encoding mode, and each encode call casts its value and context and then ends in an exception,
 * so nothing reaches the context.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoding.Encoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

public final class ServiceHelperEncoder implements Encoder {
    public static final ServiceHelperEncoder INSTANCE = new ServiceHelperEncoder();

    // The field properties are built but not kept.
    static {
        Class<Message> messageClass = Message.class;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        // Each tag goes into a class-to-provider map that copyUnmodifiable then copies; only the
        // tag number changes between the three steps.
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass, new FieldTagImpl(1, encodingMode)));
        Class<Message> messageClass2 = Message.class;
        EncodingMode encodingMode2 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass2, new FieldTagImpl(2, encodingMode2)));
        Class<Message> messageClass3 = Message.class;
        EncodingMode encodingMode3 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass3, new FieldTagImpl(3, encodingMode3)));
    }

    // Always throws after the casts.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ServiceHelper serviceHelper = (ServiceHelper) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
