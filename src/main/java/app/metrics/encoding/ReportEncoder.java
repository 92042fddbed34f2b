/*
 * Encodes a ReportInfo into an EncodeContext as fourteen fields, each tied to a static
 * FieldDescriptor built once when the class initializes. Descriptor n pairs a decoded name with a
 * map derived from an EventMessage annotation whose tag is n, for n from 1 to 14. encode adds the
 * descriptors in tag order and takes values from ReportInfo, except descriptors 3, 6 and 7, which
 * always get null. The encoder keeps no per-call state; its work uses only its two arguments and
 * the static descriptors.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import solver.RowPool;
import strings.StringDecoder;

import java.io.IOException;
import java.util.Map;

public final class ReportEncoder implements encoders.Encoder {
    /**
     * Shared instance; encode reads only static descriptors and its arguments, so one instance
     * serves all callers.
     */
    public static final ReportEncoder INSTANCE = new ReportEncoder();
    /**
     * Declared out of numeric order, but descriptorN always carries tag N; the static block, not
     * the declaration order, fixes that.
     */
    public static final encoders.FieldDescriptor descriptor1;
    public static final encoders.FieldDescriptor descriptor10;
    public static final encoders.FieldDescriptor descriptor11;
    public static final encoders.FieldDescriptor descriptor12;
    public static final encoders.FieldDescriptor descriptor13;
    public static final encoders.FieldDescriptor descriptor14;
    public static final encoders.FieldDescriptor descriptor2;
    public static final encoders.FieldDescriptor descriptor3;
    public static final encoders.FieldDescriptor descriptor4;
    public static final encoders.FieldDescriptor descriptor5;
    public static final encoders.FieldDescriptor descriptor6;
    public static final encoders.FieldDescriptor descriptor7;
    public static final encoders.FieldDescriptor descriptor8;
    public static final encoders.FieldDescriptor descriptor9;

    static {
        // Unlike the chained builders in the other encoders, every descriptor here starts from a
        // fresh RowPool(1), so no tag's result depends on an earlier one.
        RowPool builder;
        builder = new RowPool(1);
        // The tag is set before build, so the annotation built on the next line carries tag 1.
        builder.tag = 1;
        EventMessage eventMessageV1 = builder.build();
        // The Map handed to the descriptor is derived from EventMessage.class and this annotation.
        Map map1 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV1));
        // The field name is decoded from a numeric id, and the ids rise by one per tag, from 9587
        // for tag 1 through 9600 for tag 14.
        descriptor1 = new encoders.FieldDescriptor(StringDecoder.decode(9587), map1);
        builder = new RowPool(1);
        builder.tag = 2;
        EventMessage eventMessageV2 = builder.build();
        Map map2 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV2));
        descriptor2 = new encoders.FieldDescriptor(StringDecoder.decode(9588), map2);
        builder = new RowPool(1);
        builder.tag = 3;
        EventMessage eventMessageV3 = builder.build();
        Map map3 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV3));
        descriptor3 = new encoders.FieldDescriptor(StringDecoder.decode(9589), map3);
        builder = new RowPool(1);
        builder.tag = 4;
        EventMessage eventMessageV4 = builder.build();
        Map map4 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV4));
        descriptor4 = new encoders.FieldDescriptor(StringDecoder.decode(9590), map4);
        builder = new RowPool(1);
        builder.tag = 5;
        EventMessage eventMessageV5 = builder.build();
        Map map5 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV5));
        descriptor5 = new encoders.FieldDescriptor(StringDecoder.decode(9591), map5);
        builder = new RowPool(1);
        builder.tag = 6;
        EventMessage eventMessageV6 = builder.build();
        Map map6 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV6));
        descriptor6 = new encoders.FieldDescriptor(StringDecoder.decode(9592), map6);
        builder = new RowPool(1);
        builder.tag = 7;
        EventMessage eventMessageV7 = builder.build();
        Map map7 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV7));
        descriptor7 = new encoders.FieldDescriptor(StringDecoder.decode(9593), map7);
        builder = new RowPool(1);
        builder.tag = 8;
        EventMessage eventMessageV8 = builder.build();
        Map map8 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV8));
        descriptor8 = new encoders.FieldDescriptor(StringDecoder.decode(9594), map8);
        builder = new RowPool(1);
        builder.tag = 9;
        EventMessage eventMessageV9 = builder.build();
        Map map9 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV9));
        descriptor9 = new encoders.FieldDescriptor(StringDecoder.decode(9595), map9);
        builder = new RowPool(1);
        builder.tag = 10;
        EventMessage eventMessageV10 = builder.build();
        Map map10 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV10));
        // Tags 10 to 14 follow the same three steps; adding a field takes a new static field, a
        // new block like this and a new add call in encode.
        descriptor10 = new encoders.FieldDescriptor(StringDecoder.decode(9596), map10);
        builder = new RowPool(1);
        builder.tag = 11;
        EventMessage eventMessageV11 = builder.build();
        Map map11 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV11));
        descriptor11 = new encoders.FieldDescriptor(StringDecoder.decode(9597), map11);
        builder = new RowPool(1);
        builder.tag = 12;
        EventMessage eventMessageV12 = builder.build();
        Map map12 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV12));
        descriptor12 = new encoders.FieldDescriptor(StringDecoder.decode(9598), map12);
        builder = new RowPool(1);
        builder.tag = 13;
        EventMessage eventMessageV13 = builder.build();
        Map map13 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV13));
        descriptor13 = new encoders.FieldDescriptor(StringDecoder.decode(9599), map13);
        builder = new RowPool(1);
        builder.tag = 14;
        EventMessage eventMessageV14 = builder.build();
        Map map14 = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(EventMessage.class, eventMessageV14));
        descriptor14 = new encoders.FieldDescriptor(StringDecoder.decode(9600), map14);
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException if callers pass other types, and nothing is added to
        // the context in that case.
        ReportInfo reportInfo = (ReportInfo) obj;
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
        String str = reportInfo.field1;
        // Adds run in tag order from 1 to 14, each with one descriptor and one value.
        encodeContext.add(descriptor1, str);
        encodeContext.add(descriptor2, reportInfo.field2);
        // Tag 3 is always given null instead of a ReportInfo field; tags 6 and 7 below do the
        // same.
        encodeContext.add(descriptor3, null);
        encodeContext.add(descriptor4, reportInfo.field4);
        encodeContext.add(descriptor5, reportInfo.field5);
        encodeContext.add(descriptor6, null);
        encodeContext.add(descriptor7, null);
        encodeContext.add(descriptor8, reportInfo.field8);
        encodeContext.add(descriptor9, reportInfo.field9);
        encodeContext.add(descriptor10, reportInfo.field10);
        encodeContext.add(descriptor11, reportInfo.field11);
        encodeContext.add(descriptor12, reportInfo.field12);
        encodeContext.add(descriptor13, reportInfo.field13);
        // Tag 14 is the last add; an exception from an earlier add leaves the later fields
        // unwritten.
        encodeContext.add(descriptor14, reportInfo.field14);
    }
}
