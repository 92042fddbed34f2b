package app.analytics;

import app.download.MiscUtils;
import java.io.IOException;
import java.util.Map;
import kotlinx.coroutines.internal.m_2;
import wb.c_2;
import wb.d_2;
import wb.e_2;

/**
 * Writes the six MetricsMessage values, each paired with a field descriptor built once at class
 * load.
 */
public final class MetricsMessageEncoder implements d_2 {

    public static final MetricsMessageEncoder INSTANCE = new MetricsMessageEncoder();
    public static final c_2 FIELD_TAG_1;
    public static final c_2 FIELD_TAG_2;
    public static final c_2 FIELD_TAG_3;
    public static final c_2 FIELD_TAG_4;
    public static final c_2 FIELD_TAG_5;
    public static final c_2 FIELD_TAG_6;

    static {
        // Each descriptor pairs a decoded name with a properties map holding a ProtoField of its
        // tag number and DEFAULT mode. Tag numbers must stay in step with the values written in
        // a().
        Map properties = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
        String name = StringDecoder.StringDecoder.decode(36379);
        FIELD_TAG_1 = new c_2(name, properties);
        Map properties2 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
        String name2 = StringDecoder.StringDecoder.decode(36380);
        FIELD_TAG_2 = new c_2(name2, properties2);
        Map properties3 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
        String name3 = StringDecoder.StringDecoder.decode(36381);
        FIELD_TAG_3 = new c_2(name3, properties3);
        Map properties4 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
        String name4 = StringDecoder.StringDecoder.decode(36382);
        FIELD_TAG_4 = new c_2(name4, properties4);
        Map properties5 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
        String name5 = StringDecoder.StringDecoder.decode(36383);
        FIELD_TAG_5 = new c_2(name5, properties5);
        Map properties6 = m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
        String name6 = StringDecoder.StringDecoder.decode(36384);
        FIELD_TAG_6 = new c_2(name6, properties6);
    }

    @Override // wb.d_2
    public final void a(Object obj, Object obj2) throws IOException {
        MetricsMessage metricsMessage = (MetricsMessage) obj;
        e_2 encodeContext = (e_2) obj2;
        // Values are passed in tag order 1 to 6, each with the descriptor of the same number.
        encodeContext.f(FIELD_TAG_1, metricsMessage.tag1Value);
        encodeContext.f(FIELD_TAG_2, metricsMessage.tag2Value);
        encodeContext.f(FIELD_TAG_3, metricsMessage.tag3Value);
        encodeContext.f(FIELD_TAG_4, metricsMessage.tag4Value);
        encodeContext.f(FIELD_TAG_5, metricsMessage.tag5Value);
        encodeContext.f(FIELD_TAG_6, metricsMessage.tag6Value);
    }
}
