/*
 * Serializes a FaceDataHolder into an EncodeContext as one flat record of numbered fields. When
 * the class loads, the static descriptors are built once. Each one binds a name, looked up through
 * StringDecoder by an integer id, to a tag number with EncodingMode.DEFAULT. encode then walks
 * every descriptor in a fixed order and hands each to the context. Six of them get values read
 * from the holder, and the rest get null. The class keeps no mutable state, so one shared instance
 * serves every call.
 */
package app.analytics;

import encoding.EncodeContext;
import encoding.Encoder;
import encoding.FieldDescriptor;
import java.io.IOException;
import kotlinx.coroutines.internal.m_2;
import strings.StringDecoder;
import util.PropertyMaps;

/**
 * Has no instance fields. Every instance therefore behaves the same, and the static instance is
 * enough for any caller.
 */
public final class ReportEncoder2 implements Encoder {

    /**
     * Static initializers run top to bottom, so this instance exists before any descriptor below
     * is built. The implicit constructor reads no descriptor, so that ordering has no effect on
     * it.
     */
    public static final ReportEncoder2 instance = new ReportEncoder2();

    // Each descriptor pairs a pooled field name with its protobuf tag.
    public static final FieldDescriptor tag1 = new FieldDescriptor(StringDecoder.decode(18891), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT))));
    /**
     * String ids rise by one per declaration and follow the order of the fields here, not their
     * tag numbers. tag1 uses 18891 and tag2 uses 18892, and tag37, third in line, uses 18893.
     */
    public static final FieldDescriptor tag2 = new FieldDescriptor(StringDecoder.decode(18892), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT))));
    /**
     * Declaration order here matches the order in which encode adds fields. A descriptor added at
     * the same position in both places keeps the two lists easy to check against each other.
     */
    public static final FieldDescriptor tag37 = new FieldDescriptor(StringDecoder.decode(18893), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(37, EncodingMode.DEFAULT))));
    /**
     * Tag 61 receives holder.footer. It is declared fourth, so both its string id and its write
     * position come well before its numeric place.
     */
    public static final FieldDescriptor tag61 = new FieldDescriptor(StringDecoder.decode(18894), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(61, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag3 = new FieldDescriptor(StringDecoder.decode(18895), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag20 = new FieldDescriptor(StringDecoder.decode(18896), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(20, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag4 = new FieldDescriptor(StringDecoder.decode(18897), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag29 = new FieldDescriptor(StringDecoder.decode(18898), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(29, EncodingMode.DEFAULT))));
    /**
     * Tag 5 receives holder.meta in encode.
     */
    public static final FieldDescriptor tag5 = new FieldDescriptor(StringDecoder.decode(18899), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT))));
    /**
     * Tag 59 receives holder.extra, which encode reads as a plain Object.
     */
    public static final FieldDescriptor tag59 = new FieldDescriptor(StringDecoder.decode(18900), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(59, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag6 = new FieldDescriptor(StringDecoder.decode(18901), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag7 = new FieldDescriptor(StringDecoder.decode(18902), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(7, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag58 = new FieldDescriptor(StringDecoder.decode(18903), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(58, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag48 = new FieldDescriptor(StringDecoder.decode(18904), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(48, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag49 = new FieldDescriptor(StringDecoder.decode(18905), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(49, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag18 = new FieldDescriptor(StringDecoder.decode(18906), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(18, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag26 = new FieldDescriptor(StringDecoder.decode(18907), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(26, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag27 = new FieldDescriptor(StringDecoder.decode(18908), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(27, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag28 = new FieldDescriptor(StringDecoder.decode(18909), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(28, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag44 = new FieldDescriptor(StringDecoder.decode(18910), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(44, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag45 = new FieldDescriptor(StringDecoder.decode(18911), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(45, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag19 = new FieldDescriptor(StringDecoder.decode(18912), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(19, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag21 = new FieldDescriptor(StringDecoder.decode(18913), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(21, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag22 = new FieldDescriptor(StringDecoder.decode(18914), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(22, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag8 = new FieldDescriptor(StringDecoder.decode(18915), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(8, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag9 = new FieldDescriptor(StringDecoder.decode(18916), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(9, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag10 = new FieldDescriptor(StringDecoder.decode(18917), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(10, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag11 = new FieldDescriptor(StringDecoder.decode(18918), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(11, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag12 = new FieldDescriptor(StringDecoder.decode(18919), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(12, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag13 = new FieldDescriptor(StringDecoder.decode(18920), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(13, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag14 = new FieldDescriptor(StringDecoder.decode(18921), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(14, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag15 = new FieldDescriptor(StringDecoder.decode(18922), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(15, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag16 = new FieldDescriptor(StringDecoder.decode(18923), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(16, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag17 = new FieldDescriptor(StringDecoder.decode(18924), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(17, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag23 = new FieldDescriptor(StringDecoder.decode(18925), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(23, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag24 = new FieldDescriptor(StringDecoder.decode(18926), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(24, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag25 = new FieldDescriptor(StringDecoder.decode(18927), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(25, EncodingMode.DEFAULT))));
    /**
     * Tags 39 and 40 are declared before tags 30 to 36, and encode adds them in that same order.
     */
    public static final FieldDescriptor tag39 = new FieldDescriptor(StringDecoder.decode(18928), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(39, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag40 = new FieldDescriptor(StringDecoder.decode(18929), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(40, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag30 = new FieldDescriptor(StringDecoder.decode(18930), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(30, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag31 = new FieldDescriptor(StringDecoder.decode(18931), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(31, EncodingMode.DEFAULT))));
    /**
     * Tag 32 receives holder.handle. It is the only descriptor after tag 59 that is given a holder
     * value.
     */
    public static final FieldDescriptor tag32 = new FieldDescriptor(StringDecoder.decode(18932), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(32, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag33 = new FieldDescriptor(StringDecoder.decode(18933), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(33, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag34 = new FieldDescriptor(StringDecoder.decode(18934), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(34, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag35 = new FieldDescriptor(StringDecoder.decode(18935), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(35, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag36 = new FieldDescriptor(StringDecoder.decode(18936), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(36, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag46 = new FieldDescriptor(StringDecoder.decode(18937), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(46, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag47 = new FieldDescriptor(StringDecoder.decode(18938), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(47, EncodingMode.DEFAULT))));
    /**
     * Tag 69 is the highest tag number in the set, yet it sits between tag47 and tag42, both here
     * and in encode.
     */
    public static final FieldDescriptor tag69 = new FieldDescriptor(StringDecoder.decode(18939), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(69, EncodingMode.DEFAULT))));
    /**
     * No descriptor exists for tags 38, 41 or 43, so encode never adds those numbers.
     */
    public static final FieldDescriptor tag42 = new FieldDescriptor(StringDecoder.decode(18940), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(42, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag50 = new FieldDescriptor(StringDecoder.decode(18941), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(50, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag51 = new FieldDescriptor(StringDecoder.decode(18942), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(51, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag52 = new FieldDescriptor(StringDecoder.decode(18943), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(52, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag53 = new FieldDescriptor(StringDecoder.decode(18944), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(53, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag54 = new FieldDescriptor(StringDecoder.decode(18945), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(54, EncodingMode.DEFAULT))));
    /**
     * Tag 60 is declared between tag54 and tag55, and encode keeps that same position.
     */
    public static final FieldDescriptor tag60 = new FieldDescriptor(StringDecoder.decode(18946), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(60, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag55 = new FieldDescriptor(StringDecoder.decode(18947), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(55, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag56 = new FieldDescriptor(StringDecoder.decode(18948), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(56, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag57 = new FieldDescriptor(StringDecoder.decode(18949), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(57, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag62 = new FieldDescriptor(StringDecoder.decode(18950), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(62, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag63 = new FieldDescriptor(StringDecoder.decode(18951), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(63, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag64 = new FieldDescriptor(StringDecoder.decode(18952), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(64, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag65 = new FieldDescriptor(StringDecoder.decode(18953), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(65, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag66 = new FieldDescriptor(StringDecoder.decode(18954), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(66, EncodingMode.DEFAULT))));
    public static final FieldDescriptor tag67 = new FieldDescriptor(StringDecoder.decode(18955), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(67, EncodingMode.DEFAULT))));
    /**
     * This is the last descriptor. Its id, 18956, is the 66th in the run that starts at 18891, one
     * id per declaration.
     */
    public static final FieldDescriptor tag68 = new FieldDescriptor(StringDecoder.decode(18956), m_2.v(PropertyMaps.of(ProtoField.class, new FieldTagImpl(68, EncodingMode.DEFAULT))));

    // Only a few fields carry values; every other field is written as null.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value of any other type fails here with ClassCastException before anything is added. A
        // null value passes the cast and instead throws NullPointerException when holder.primary
        // is read.
        FaceDataHolder holder = (FaceDataHolder) value;
        // This cast runs after the holder cast and before any add, so a wrong context type also
        // fails with nothing written. A null context passes the cast and fails at the first add
        // call.
        EncodeContext context = (EncodeContext) encoderContext;
        // The primary field is read into a RequestSettings local and is then passed straight to
        // tag 1 without any check.
        RequestSettings settings = holder.primary;
        // Holder values are forwarded as they are. A null holder field therefore reaches the
        // context the same way as the literal nulls below.
        context.add(tag1, settings);
        context.add(tag2, holder.secondary);
        // Literal nulls are still handed to the context, so every descriptor is offered on every
        // call. How a null value is stored or skipped is decided by EncodeContext.
        context.add(tag37, null);
        // The footer goes out early in the sequence, right after tag 37, because calls follow
        // declaration order rather than tag number.
        context.add(tag61, holder.footer);
        context.add(tag3, null);
        context.add(tag20, null);
        context.add(tag4, null);
        context.add(tag29, null);
        context.add(tag5, holder.meta);
        // extra is kept as an Object and handed on untyped. Its concrete type only matters to
        // whatever the context does with it.
        Object extra = holder.extra;
        context.add(tag59, extra);
        context.add(tag6, null);
        context.add(tag7, null);
        context.add(tag58, null);
        // Tags 48 and 49 are added between tag 58 and tag 18, again following declaration order.
        context.add(tag48, null);
        context.add(tag49, null);
        context.add(tag18, null);
        context.add(tag26, null);
        context.add(tag27, null);
        context.add(tag28, null);
        context.add(tag44, null);
        context.add(tag45, null);
        context.add(tag19, null);
        context.add(tag21, null);
        context.add(tag22, null);
        // Tags 8 through 17 follow in ascending order, and each is given null.
        context.add(tag8, null);
        context.add(tag9, null);
        context.add(tag10, null);
        context.add(tag11, null);
        context.add(tag12, null);
        context.add(tag13, null);
        context.add(tag14, null);
        context.add(tag15, null);
        context.add(tag16, null);
        context.add(tag17, null);
        context.add(tag23, null);
        context.add(tag24, null);
        context.add(tag25, null);
        // Tags 39 and 40 are written before tags 30 and 31, matching their declarations.
        context.add(tag39, null);
        context.add(tag40, null);
        context.add(tag30, null);
        context.add(tag31, null);
        // Tag 32 is the sixth and last field that carries a holder value. Every call after this
        // one passes null.
        context.add(tag32, holder.handle);
        context.add(tag33, null);
        context.add(tag34, null);
        context.add(tag35, null);
        context.add(tag36, null);
        context.add(tag46, null);
        context.add(tag47, null);
        // Tag 69 is added here, before tag 42, even though it is the largest tag number.
        context.add(tag69, null);
        context.add(tag42, null);
        context.add(tag50, null);
        context.add(tag51, null);
        context.add(tag52, null);
        context.add(tag53, null);
        context.add(tag54, null);
        // Tag 60 is added ahead of tags 55 to 57, mirroring the declaration order.
        context.add(tag60, null);
        context.add(tag55, null);
        context.add(tag56, null);
        context.add(tag57, null);
        // Tags 62 through 68 close the record in ascending order. If any add call throws, encode
        // stops at that call, and later tags are never added for this holder.
        context.add(tag62, null);
        context.add(tag63, null);
        context.add(tag64, null);
        context.add(tag65, null);
        context.add(tag66, null);
        context.add(tag67, null);
        // This is the final add, and encode returns with nothing else written or flushed.
        context.add(tag68, null);
    }
}
