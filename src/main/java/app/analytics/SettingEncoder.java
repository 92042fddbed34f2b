/*
 * Encoder for SettingRecord objects. Class loading builds five Message field tags, numbered 1 to 5
 * in the default encoding mode, and encode casts the record and the context and then throws, so no
 * field is written; a wrong argument type fails with ClassCastException first.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoding.Encoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

public final class SettingEncoder implements Encoder {
    public static final SettingEncoder INSTANCE = new SettingEncoder();

    // The field properties are built but not kept.
    static {
        Class<Message> messageClass = Message.class;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        // The five steps repeat one pattern: a FieldTagImpl with the next number is mapped to
        // Message by mapClassToProvider and the map is copied by copyUnmodifiable.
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
    }

    // Always throws after the casts.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SettingRecord settingRecord = (SettingRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // throw null raises NullPointerException rather than the declared IOException.
        throw null;
    }
}
