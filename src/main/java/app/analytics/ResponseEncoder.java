/*
 * Encoder for ResponseRecord objects. Class loading builds six Message field tags, numbered 1 to 6
 * and all in the default encoding mode, while encode casts the record and the ObjectEncoderContext
 * and then throws, so no field is written. A wrong argument type fails with ClassCastException
 * before the throw.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoding.Encoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

public final class ResponseEncoder implements Encoder {
    public static final ResponseEncoder INSTANCE = new ResponseEncoder();

    // The field properties are built but not kept.
    static {
        // The six steps repeat one pattern: a FieldTagImpl with the next number is mapped to
        // Message by mapClassToProvider and the map is copied by copyUnmodifiable.
        Class<Message> messageClass = Message.class;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass, new FieldTagImpl(1, encodingMode)));
        Class<Message> messageClass2 = Message.class;
        EncodingMode encodingMode2 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass2, new FieldTagImpl(2, encodingMode2)));
        Class<Message> messageClass3 = Message.class;
        EncodingMode encodingMode3 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass3, new FieldTagImpl(3, encodingMode3)));
        Class<Message> messageClass4 = Message.class;
        EncodingMode encodingMode4 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass4, new FieldTagImpl(4, encodingMode4)));
        Class<Message> messageClass5 = Message.class;
        EncodingMode encodingMode5 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass5, new FieldTagImpl(5, encodingMode5)));
        Class<Message> messageClass6 = Message.class;
        EncodingMode encodingMode6 = EncodingMode.DEFAULT;
        MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(messageClass6, new FieldTagImpl(6, encodingMode6)));
    }

    // Always throws after the casts.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ResponseRecord responseRecord = (ResponseRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // throw null raises NullPointerException, which callers get instead of the declared
        // IOException.
        throw null;
    }
}
