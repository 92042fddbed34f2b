/*
 * Builds sixty-six static field descriptors, one for each tag from 1 to 69 except 38, 41 and 43,
 * and writes a ReportData through an EncodeContext using them. The static initializer creates each
 * descriptor once, when the class is initialized, by pairing a name from StringDecoder.decode with
 * a tag object built by ProtoFieldBuilder. encode then hands each descriptor to context.add in one
 * fixed sequence. The fields are declared, initialized and written in the same order, and that
 * order is not ascending by tag. The shared state is INSTANCE and the descriptors, and none of
 * these fields is reassigned after initialization.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import encoders.EncodeContext;
import encoders.Encoder;
import encoders.FieldDescriptor;
import java.io.IOException;
import proto.ProtoFieldBuilder;
import strings.StringDecoder;

/**
 * Encodes a {@link ReportData}. Only the fields with tags 1, 2 and 50 carry values;
 * every other descriptor is written with a null value.
 */
public final class ReportEncoder2 implements Encoder {

    /**
     * This is the single shared encoder; with no instance fields, one object can serve every
     * caller. Static initializers run in textual order, so this object is constructed before the
     * static block assigns any descriptor. The implicit constructor reads none of them, but a
     * constructor that did would see null.
     */
    public static final ReportEncoder2 INSTANCE = new ReportEncoder2();

    /**
     * Each descriptor is named after its tag number, not its position, and the declaration order
     * is not tag order. fieldTag37 is the third descriptor written, right after fieldTag2. Code
     * that walks these fields should therefore not assume they run 1, 2, 3 and so on.
     */
    public static final FieldDescriptor fieldTag1;
    public static final FieldDescriptor fieldTag2;
    public static final FieldDescriptor fieldTag37;
    public static final FieldDescriptor fieldTag61;
    public static final FieldDescriptor fieldTag3;
    public static final FieldDescriptor fieldTag20;
    public static final FieldDescriptor fieldTag4;
    public static final FieldDescriptor fieldTag29;
    public static final FieldDescriptor fieldTag5;
    public static final FieldDescriptor fieldTag59;
    public static final FieldDescriptor fieldTag6;
    public static final FieldDescriptor fieldTag7;
    public static final FieldDescriptor fieldTag58;
    public static final FieldDescriptor fieldTag48;
    public static final FieldDescriptor fieldTag49;
    public static final FieldDescriptor fieldTag18;
    public static final FieldDescriptor fieldTag26;
    public static final FieldDescriptor fieldTag27;
    public static final FieldDescriptor fieldTag28;
    public static final FieldDescriptor fieldTag44;
    public static final FieldDescriptor fieldTag45;
    public static final FieldDescriptor fieldTag19;
    public static final FieldDescriptor fieldTag21;
    public static final FieldDescriptor fieldTag22;
    public static final FieldDescriptor fieldTag8;
    public static final FieldDescriptor fieldTag9;
    public static final FieldDescriptor fieldTag10;
    public static final FieldDescriptor fieldTag11;
    public static final FieldDescriptor fieldTag12;
    public static final FieldDescriptor fieldTag13;
    public static final FieldDescriptor fieldTag14;
    public static final FieldDescriptor fieldTag15;
    public static final FieldDescriptor fieldTag16;
    public static final FieldDescriptor fieldTag17;
    public static final FieldDescriptor fieldTag23;
    public static final FieldDescriptor fieldTag24;
    public static final FieldDescriptor fieldTag25;
    public static final FieldDescriptor fieldTag39;
    public static final FieldDescriptor fieldTag40;
    public static final FieldDescriptor fieldTag30;
    public static final FieldDescriptor fieldTag31;
    public static final FieldDescriptor fieldTag32;
    public static final FieldDescriptor fieldTag33;
    public static final FieldDescriptor fieldTag34;
    public static final FieldDescriptor fieldTag35;
    public static final FieldDescriptor fieldTag36;
    public static final FieldDescriptor fieldTag46;
    public static final FieldDescriptor fieldTag47;
    public static final FieldDescriptor fieldTag69;
    /**
     * fieldTag42 is the fiftieth descriptor and directly precedes fieldTag50, one of the three
     * descriptors encode gives a real value.
     */
    public static final FieldDescriptor fieldTag42;
    public static final FieldDescriptor fieldTag50;
    public static final FieldDescriptor fieldTag51;
    public static final FieldDescriptor fieldTag52;
    public static final FieldDescriptor fieldTag53;
    public static final FieldDescriptor fieldTag54;
    public static final FieldDescriptor fieldTag60;
    public static final FieldDescriptor fieldTag55;
    public static final FieldDescriptor fieldTag56;
    public static final FieldDescriptor fieldTag57;
    public static final FieldDescriptor fieldTag62;
    public static final FieldDescriptor fieldTag63;
    public static final FieldDescriptor fieldTag64;
    public static final FieldDescriptor fieldTag65;
    public static final FieldDescriptor fieldTag66;
    public static final FieldDescriptor fieldTag67;
    /**
     * This is the last of the sixty-six descriptors. Tags 38, 41 and 43 have no field in this
     * class, so encode can never write them.
     */
    public static final FieldDescriptor fieldTag68;

    static {
        // Each block below follows one recipe. It creates a fresh ProtoFieldBuilder with the
        // argument 1, sets its tag and calls build(). The result goes with ProtoField.class to
        // MiscUtils.mapClassToListener and then to kotlinx.coroutines.internal.m_2.v. That value
        // is paired with a decoded name in a FieldDescriptor. Any exception thrown here fails
        // class initialization, and every later use of the class then fails as well.
        ProtoFieldBuilder builder = new ProtoFieldBuilder(1);
        // Tag 1 is the first tag assigned here and the first one written by encode, so the
        // initializer order and the write order start together.
        builder.tag = 1;
        // The name key and the tag advance differently. Keys start at 8847 and rise by one per
        // block in initializer order, so the block in position n uses key 8846 + n. For this first
        // block n is 1 and the key is 8847.
        fieldTag1 = new FieldDescriptor(
                StringDecoder.decode(8847),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // Each descriptor gets a new builder rather than a changed tag on the previous one. This
        // means no later tag assignment touches a builder object that was already passed to
        // build().
        builder = new ProtoFieldBuilder(1);
        builder.tag = 2;
        fieldTag2 = new FieldDescriptor(
                StringDecoder.decode(8848),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // Tag 37 is third in this sequence, ahead of tags 3 through 36. Its key is still the next
        // one, 8846 + 3 = 8849, because keys follow position and not tag.
        builder = new ProtoFieldBuilder(1);
        builder.tag = 37;
        fieldTag37 = new FieldDescriptor(
                StringDecoder.decode(8849),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // Tag 61 is fourth in position, so its key is 8846 + 4 = 8850, even though its tag is far
        // higher than the tags around it.
        builder = new ProtoFieldBuilder(1);
        builder.tag = 61;
        fieldTag61 = new FieldDescriptor(
                StringDecoder.decode(8850),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 3;
        fieldTag3 = new FieldDescriptor(
                StringDecoder.decode(8851),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 20;
        fieldTag20 = new FieldDescriptor(
                StringDecoder.decode(8852),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 4;
        fieldTag4 = new FieldDescriptor(
                StringDecoder.decode(8853),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 29;
        fieldTag29 = new FieldDescriptor(
                StringDecoder.decode(8854),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 5;
        fieldTag5 = new FieldDescriptor(
                StringDecoder.decode(8855),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 59;
        fieldTag59 = new FieldDescriptor(
                StringDecoder.decode(8856),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 6;
        fieldTag6 = new FieldDescriptor(
                StringDecoder.decode(8857),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 7;
        fieldTag7 = new FieldDescriptor(
                StringDecoder.decode(8858),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 58;
        fieldTag58 = new FieldDescriptor(
                StringDecoder.decode(8859),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 48;
        fieldTag48 = new FieldDescriptor(
                StringDecoder.decode(8860),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 49;
        fieldTag49 = new FieldDescriptor(
                StringDecoder.decode(8861),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 18;
        fieldTag18 = new FieldDescriptor(
                StringDecoder.decode(8862),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 26;
        fieldTag26 = new FieldDescriptor(
                StringDecoder.decode(8863),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 27;
        fieldTag27 = new FieldDescriptor(
                StringDecoder.decode(8864),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 28;
        fieldTag28 = new FieldDescriptor(
                StringDecoder.decode(8865),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 44;
        fieldTag44 = new FieldDescriptor(
                StringDecoder.decode(8866),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 45;
        fieldTag45 = new FieldDescriptor(
                StringDecoder.decode(8867),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 19;
        fieldTag19 = new FieldDescriptor(
                StringDecoder.decode(8868),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 21;
        fieldTag21 = new FieldDescriptor(
                StringDecoder.decode(8869),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 22;
        fieldTag22 = new FieldDescriptor(
                StringDecoder.decode(8870),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // Tags 8 through 17 follow in ascending order as positions 25 to 34. Their keys therefore
        // run from 8846 + 25 = 8871 to 8846 + 34 = 8880.
        builder = new ProtoFieldBuilder(1);
        builder.tag = 8;
        fieldTag8 = new FieldDescriptor(
                StringDecoder.decode(8871),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 9;
        fieldTag9 = new FieldDescriptor(
                StringDecoder.decode(8872),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 10;
        fieldTag10 = new FieldDescriptor(
                StringDecoder.decode(8873),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 11;
        fieldTag11 = new FieldDescriptor(
                StringDecoder.decode(8874),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 12;
        fieldTag12 = new FieldDescriptor(
                StringDecoder.decode(8875),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 13;
        fieldTag13 = new FieldDescriptor(
                StringDecoder.decode(8876),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 14;
        fieldTag14 = new FieldDescriptor(
                StringDecoder.decode(8877),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 15;
        fieldTag15 = new FieldDescriptor(
                StringDecoder.decode(8878),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 16;
        fieldTag16 = new FieldDescriptor(
                StringDecoder.decode(8879),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 17;
        fieldTag17 = new FieldDescriptor(
                StringDecoder.decode(8880),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 23;
        fieldTag23 = new FieldDescriptor(
                StringDecoder.decode(8881),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 24;
        fieldTag24 = new FieldDescriptor(
                StringDecoder.decode(8882),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 25;
        fieldTag25 = new FieldDescriptor(
                StringDecoder.decode(8883),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 39;
        fieldTag39 = new FieldDescriptor(
                StringDecoder.decode(8884),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 40;
        fieldTag40 = new FieldDescriptor(
                StringDecoder.decode(8885),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // Tags 30 to 36 come after tags 39 and 40 rather than next to tag 29, which was placed
        // eighth. Tag 30 is in position 40, giving key 8886.
        builder = new ProtoFieldBuilder(1);
        builder.tag = 30;
        fieldTag30 = new FieldDescriptor(
                StringDecoder.decode(8886),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 31;
        fieldTag31 = new FieldDescriptor(
                StringDecoder.decode(8887),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 32;
        fieldTag32 = new FieldDescriptor(
                StringDecoder.decode(8888),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 33;
        fieldTag33 = new FieldDescriptor(
                StringDecoder.decode(8889),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 34;
        fieldTag34 = new FieldDescriptor(
                StringDecoder.decode(8890),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 35;
        fieldTag35 = new FieldDescriptor(
                StringDecoder.decode(8891),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 36;
        fieldTag36 = new FieldDescriptor(
                StringDecoder.decode(8892),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 46;
        fieldTag46 = new FieldDescriptor(
                StringDecoder.decode(8893),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 47;
        fieldTag47 = new FieldDescriptor(
                StringDecoder.decode(8894),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // Tag 69, the highest tag here, is only the 49th descriptor, so its key is 8846 + 49 =
        // 8895. The highest tag is not the last one written.
        builder = new ProtoFieldBuilder(1);
        builder.tag = 69;
        fieldTag69 = new FieldDescriptor(
                StringDecoder.decode(8895),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 42;
        fieldTag42 = new FieldDescriptor(
                StringDecoder.decode(8896),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // This applies the key rule to one of the three valued fields. fieldTag50 is the 51st
        // block, so its key is 8846 + 51 = 8897, the value passed below. encode writes
        // instance.eventName under this descriptor.
        builder = new ProtoFieldBuilder(1);
        builder.tag = 50;
        fieldTag50 = new FieldDescriptor(
                StringDecoder.decode(8897),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 51;
        fieldTag51 = new FieldDescriptor(
                StringDecoder.decode(8898),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 52;
        fieldTag52 = new FieldDescriptor(
                StringDecoder.decode(8899),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 53;
        fieldTag53 = new FieldDescriptor(
                StringDecoder.decode(8900),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 54;
        fieldTag54 = new FieldDescriptor(
                StringDecoder.decode(8901),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // Tag 60 is placed between tags 54 and 55, at position 56, so its key is 8846 + 56 = 8902.
        builder = new ProtoFieldBuilder(1);
        builder.tag = 60;
        fieldTag60 = new FieldDescriptor(
                StringDecoder.decode(8902),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 55;
        fieldTag55 = new FieldDescriptor(
                StringDecoder.decode(8903),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 56;
        fieldTag56 = new FieldDescriptor(
                StringDecoder.decode(8904),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 57;
        fieldTag57 = new FieldDescriptor(
                StringDecoder.decode(8905),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // Tags 62 through 68 fill the last seven positions, 60 to 66, in ascending order, so their
        // keys run from 8906 to 8912.
        builder = new ProtoFieldBuilder(1);
        builder.tag = 62;
        fieldTag62 = new FieldDescriptor(
                StringDecoder.decode(8906),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 63;
        fieldTag63 = new FieldDescriptor(
                StringDecoder.decode(8907),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 64;
        fieldTag64 = new FieldDescriptor(
                StringDecoder.decode(8908),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 65;
        fieldTag65 = new FieldDescriptor(
                StringDecoder.decode(8909),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 66;
        fieldTag66 = new FieldDescriptor(
                StringDecoder.decode(8910),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        builder = new ProtoFieldBuilder(1);
        builder.tag = 67;
        fieldTag67 = new FieldDescriptor(
                StringDecoder.decode(8911),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
        // This is the final block, in position 66, with key 8846 + 66 = 8912, the largest key
        // used. It must stay last for the key rule and the order of encode to keep lining up.
        builder = new ProtoFieldBuilder(1);
        builder.tag = 68;
        fieldTag68 = new FieldDescriptor(
                StringDecoder.decode(8912),
                kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToListener(
                        ProtoField.class, builder.build()))
        );
    }

    /**
     * The method implements Encoder with untyped parameters, so the two casts below are the only
     * type checks.
     */
    @Override
    public final void encode(Object obj, Object context_) throws IOException {
        // An argument that is not a ReportData throws ClassCastException here, before anything
        // reaches the context. A null obj passes the cast but fails with NullPointerException when
        // instance.info is read. That read happens before the first add call, so nothing is
        // written in that case either.
        ReportData instance = (ReportData) obj;
        // A null context_ also passes the cast. The first context.add call then throws
        // NullPointerException, before any field is handed over.
        EncodeContext context = (EncodeContext) context_;
        // The calls run strictly in sequence. If add throws IOException partway through, the calls
        // already made stand and the remaining descriptors are not written, because this method
        // undoes nothing.
        context.add(fieldTag1, instance.info);
        // The value passed is whatever sessionId holds, including null. This method neither checks
        // nor converts any value before handing it to add.
        context.add(fieldTag2, instance.sessionId);
        // From here on, every descriptor except fieldTag50 receives a literal null. Each still
        // costs an add call, so what the output shows for these tags depends on how
        // EncodeContext.add treats a null value.
        context.add(fieldTag37, null);
        context.add(fieldTag61, null);
        context.add(fieldTag3, null);
        context.add(fieldTag20, null);
        context.add(fieldTag4, null);
        context.add(fieldTag29, null);
        context.add(fieldTag5, null);
        context.add(fieldTag59, null);
        context.add(fieldTag6, null);
        context.add(fieldTag7, null);
        context.add(fieldTag58, null);
        context.add(fieldTag48, null);
        context.add(fieldTag49, null);
        context.add(fieldTag18, null);
        context.add(fieldTag26, null);
        context.add(fieldTag27, null);
        context.add(fieldTag28, null);
        context.add(fieldTag44, null);
        context.add(fieldTag45, null);
        context.add(fieldTag19, null);
        context.add(fieldTag21, null);
        context.add(fieldTag22, null);
        context.add(fieldTag8, null);
        context.add(fieldTag9, null);
        context.add(fieldTag10, null);
        context.add(fieldTag11, null);
        context.add(fieldTag12, null);
        context.add(fieldTag13, null);
        context.add(fieldTag14, null);
        context.add(fieldTag15, null);
        context.add(fieldTag16, null);
        context.add(fieldTag17, null);
        context.add(fieldTag23, null);
        context.add(fieldTag24, null);
        context.add(fieldTag25, null);
        context.add(fieldTag39, null);
        context.add(fieldTag40, null);
        context.add(fieldTag30, null);
        context.add(fieldTag31, null);
        context.add(fieldTag32, null);
        context.add(fieldTag33, null);
        context.add(fieldTag34, null);
        context.add(fieldTag35, null);
        context.add(fieldTag36, null);
        context.add(fieldTag46, null);
        context.add(fieldTag47, null);
        context.add(fieldTag69, null);
        context.add(fieldTag42, null);
        // This is the 51st call, matching fieldTag50's position in the static block. It is the
        // only non-null value after the first two calls.
        context.add(fieldTag50, instance.eventName);
        // The remaining fifteen calls, through fieldTag68, all pass null, in the same order the
        // descriptors were declared.
        context.add(fieldTag51, null);
        context.add(fieldTag52, null);
        context.add(fieldTag53, null);
        context.add(fieldTag54, null);
        context.add(fieldTag60, null);
        context.add(fieldTag55, null);
        context.add(fieldTag56, null);
        context.add(fieldTag57, null);
        context.add(fieldTag62, null);
        context.add(fieldTag63, null);
        context.add(fieldTag64, null);
        context.add(fieldTag65, null);
        context.add(fieldTag66, null);
        context.add(fieldTag67, null);
        // This is the last call. The method does nothing to the context after it, so any step that
        // completes or flushes the encoded output happens outside this method.
        context.add(fieldTag68, null);
    }
}
