/*
 * Encoder that writes a RequestBundle as three named fields: its policy key, its millis and its
 * byte size, under Message tags 1 to 3. The FieldDescriptors are built once at class loading from
 * decoded names and shared by every call.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoding.Encoder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderContext;
import strings.StringDecoder;
import java.io.IOException;

public final class SampleEncoder implements Encoder {
    public static final SampleEncoder INSTANCE = new SampleEncoder();
    public static final FieldDescriptor sampleKey;
    public static final FieldDescriptor countKey;
    public static final FieldDescriptor sizeKey;

    static {
        Class<Message> messageClass = Message.class;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        // Each name comes from StringDecoder with ids 9656 to 9658, and each property set from the
        // tag map passed through kotlinx.coroutines.internal.m_2.v.
        sampleKey = new FieldDescriptor(StringDecoder.decode(9656), kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(messageClass, new FieldTagImpl(1, encodingMode))));
        Class<Message> messageClass2 = Message.class;
        EncodingMode encodingMode2 = EncodingMode.DEFAULT;
        countKey = new FieldDescriptor(StringDecoder.decode(9657), kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(messageClass2, new FieldTagImpl(2, encodingMode2))));
        Class<Message> messageClass3 = Message.class;
        EncodingMode encodingMode3 = EncodingMode.DEFAULT;
        sizeKey = new FieldDescriptor(StringDecoder.decode(9658), kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(messageClass3, new FieldTagImpl(3, encodingMode3))));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Values of another type fail these casts with ClassCastException before any field is
        // added.
        RequestBundle requestBundle = (RequestBundle) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        PolicyKey policyKey = requestBundle.key;
        FieldDescriptor fieldDescriptor = sampleKey;
        // Fields go in tag order, each value with the descriptor built for its tag.
        objectEncoderContext.add(fieldDescriptor, policyKey);
        objectEncoderContext.add(countKey, requestBundle.millis);
        objectEncoderContext.add(sizeKey, requestBundle.byteSize);
    }
}
