/*
 * Encoder that writes a PolicyKey into an ObjectEncoderContext as six named fields. Class loading
 * builds one FieldDescriptor per field, each from a decoded name and a Message tag numbered 1 to
 * 6, and encode adds the key's source, percentage, a null, unit, period and shift in tag order.
 * The descriptors are static and shared by every call.
 */
package app.analytics;

import app.download.MiscUtils;
import app.encoding.Encoder;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoderContext;
import strings.StringDecoder;
import java.io.IOException;

public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE = new EventEncoder();
    public static final FieldDescriptor ownerKey;
    public static final FieldDescriptor flagKey;
    public static final FieldDescriptor nullKey;
    public static final FieldDescriptor modeKey;
    public static final FieldDescriptor sizeKey;
    public static final FieldDescriptor indexKey;

    static {
        Class<Message> messageClass = Message.class;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        // Each descriptor takes its name from StringDecoder with a fixed id and its properties
        // from the tag map passed through kotlinx.coroutines.internal.m_2.v; ids 19902 to 19907
        // line up with tags 1 to 6.
        ownerKey = new FieldDescriptor(StringDecoder.decode(19902), kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(messageClass, new FieldTagImpl(1, encodingMode))));
        Class<Message> messageClass2 = Message.class;
        EncodingMode encodingMode2 = EncodingMode.DEFAULT;
        flagKey = new FieldDescriptor(StringDecoder.decode(19903), kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(messageClass2, new FieldTagImpl(2, encodingMode2))));
        Class<Message> messageClass3 = Message.class;
        EncodingMode encodingMode3 = EncodingMode.DEFAULT;
        nullKey = new FieldDescriptor(StringDecoder.decode(19904), kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(messageClass3, new FieldTagImpl(3, encodingMode3))));
        Class<Message> messageClass4 = Message.class;
        EncodingMode encodingMode4 = EncodingMode.DEFAULT;
        modeKey = new FieldDescriptor(StringDecoder.decode(19905), kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(messageClass4, new FieldTagImpl(4, encodingMode4))));
        Class<Message> messageClass5 = Message.class;
        EncodingMode encodingMode5 = EncodingMode.DEFAULT;
        sizeKey = new FieldDescriptor(StringDecoder.decode(19906), kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(messageClass5, new FieldTagImpl(5, encodingMode5))));
        Class<Message> messageClass6 = Message.class;
        EncodingMode encodingMode6 = EncodingMode.DEFAULT;
        indexKey = new FieldDescriptor(StringDecoder.decode(19907), kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(messageClass6, new FieldTagImpl(6, encodingMode6))));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value that is not a PolicyKey, or a context of another type, fails here with
        // ClassCastException before anything is added.
        PolicyKey policyKey = (PolicyKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        LocaleTask policyOwner = policyKey.source;
        FieldDescriptor fieldDescriptor = ownerKey;
        objectEncoderContext.add(fieldDescriptor, policyOwner);
        objectEncoderContext.add(flagKey, policyKey.percentage);
        // Field 3 is always written as null, whatever the PolicyKey holds.
        objectEncoderContext.add(nullKey, null);
        objectEncoderContext.add(modeKey, policyKey.unit);
        objectEncoderContext.add(sizeKey, policyKey.period);
        // Each add pairs a descriptor with a value, so swapping two descriptors would swap what
        // lands under those tags.
        objectEncoderContext.add(indexKey, policyKey.shift);
    }
}
