/*
 * Encodes a MetricsMessage by writing its six values, tag1Value through tag6Value, into an
 * ObjectEncoderContext under field descriptors 1 to 6. Each descriptor pairs a name with a
 * property map that holds a FieldTagImpl of the matching tag and the default encoding mode. All
 * six descriptors are built once when the class loads, so encode only reads them.
 */
package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;
import java.util.Map;
import kotlinx.coroutines.internal.m_2;
import app.encoding.FieldDescriptor;
import app.encoding.Encoder;
import app.encoding.ObjectEncoderContext;

public final class MetricsMessageEncoder implements Encoder {

    /**
     * The class holds no per-call state, so this one instance can serve every encode call.
     */
    public static final MetricsMessageEncoder INSTANCE = new MetricsMessageEncoder();
    /**
     * Each FIELD_TAG_n carries tag n and is assigned only in the static block below.
     */
    public static final FieldDescriptor FIELD_TAG_1;
    public static final FieldDescriptor FIELD_TAG_2;
    public static final FieldDescriptor FIELD_TAG_3;
    public static final FieldDescriptor FIELD_TAG_4;
    public static final FieldDescriptor FIELD_TAG_5;
    public static final FieldDescriptor FIELD_TAG_6;

    static {
        // Every tag follows the same steps: a FieldTagImpl becomes the ProtoField property, passes
        // through m_2.v, and is paired with a name. Each tag number must stay matched with the
        // field that encode writes under it.
        Map properties = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
        String name = strings.StringDecoder.decode(36379);
        FIELD_TAG_1 = new FieldDescriptor(name, properties);
        Map properties2 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
        String name2 = strings.StringDecoder.decode(36380);
        FIELD_TAG_2 = new FieldDescriptor(name2, properties2);
        Map properties3 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
        String name3 = strings.StringDecoder.decode(36381);
        FIELD_TAG_3 = new FieldDescriptor(name3, properties3);
        Map properties4 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
        String name4 = strings.StringDecoder.decode(36382);
        FIELD_TAG_4 = new FieldDescriptor(name4, properties4);
        Map properties5 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
        String name5 = strings.StringDecoder.decode(36383);
        FIELD_TAG_5 = new FieldDescriptor(name5, properties5);
        Map properties6 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
        String name6 = strings.StringDecoder.decode(36384);
        FIELD_TAG_6 = new FieldDescriptor(name6, properties6);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricsMessage metricsMessage = (MetricsMessage) obj;
        ObjectEncoderContext encodeContext = (ObjectEncoderContext) obj2;
        // Fields are written in tag order, 1 to 6. If either argument fails its cast,
        // ClassCastException is thrown before any field is written.
        encodeContext.add(FIELD_TAG_1, metricsMessage.tag1Value);
        encodeContext.add(FIELD_TAG_2, metricsMessage.tag2Value);
        encodeContext.add(FIELD_TAG_3, metricsMessage.tag3Value);
        encodeContext.add(FIELD_TAG_4, metricsMessage.tag4Value);
        encodeContext.add(FIELD_TAG_5, metricsMessage.tag5Value);
        encodeContext.add(FIELD_TAG_6, metricsMessage.tag6Value);
    }
}
