/*
 * Writes an EntryRecord into a wb.EncodeContext as ten named fields. The static block builds each
 * FieldDescriptor once, from a decoded name and a property map that carries a ProtoField tag.
 * encode then adds the descriptors in tag order 1 to 10: the first five take values from the
 * record, and the rest take null. The descriptors are static and final, so every encode call
 * shares the same ten objects.
 */
package app.analytics;

import common.ObjectOps;
import kotlinx.coroutines.internal.m_2;
import strings.StringDecoder;

import java.io.IOException;
import java.util.Map;

/*
 * This class is using 10 ProtoField(s).
 */
public final class EncoderW7 implements wb.Encoder {

  public static final EncoderW7 INSTANCE = new EncoderW7();

  /**
   * The tag inside each descriptor matches the ordinal in its field name; for example, sixthKey
   * carries tag 6 and tenthKey carries tag 10.
   */
  public static final com.google.firebase.encoders.FieldDescriptor firstKey;
  public static final com.google.firebase.encoders.FieldDescriptor secondKey;
  public static final com.google.firebase.encoders.FieldDescriptor thirdKey;
  public static final com.google.firebase.encoders.FieldDescriptor fourthKey;
  public static final com.google.firebase.encoders.FieldDescriptor fifthKey;
  public static final com.google.firebase.encoders.FieldDescriptor sixthKey;
  public static final com.google.firebase.encoders.FieldDescriptor seventhKey;
  public static final com.google.firebase.encoders.FieldDescriptor eighthKey;
  public static final com.google.firebase.encoders.FieldDescriptor ninthKey;
  public static final com.google.firebase.encoders.FieldDescriptor tenthKey;

  static {
      // Each pair of lines builds the property map through m_2.v and then the descriptor. Every
      // final field must be assigned exactly once in this block, or the class will not compile.
      Map firstProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      // Names come from StringDecoder.decode with ids 28406 to 28415, taken in the same order as
      // the tags.
      firstKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28406), firstProperties);
      Map secondProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      secondKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28407), secondProperties);
      Map thirdProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
      thirdKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28408), thirdProperties);
      Map fourthProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
      fourthKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28409), fourthProperties);
      Map fifthProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
      fifthKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28410), fifthProperties);
      Map sixthProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
      sixthKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28411), sixthProperties);
      Map seventhProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(7, EncodingMode.DEFAULT)));
      seventhKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28412), seventhProperties);
      Map eighthProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(8, EncodingMode.DEFAULT)));
      eighthKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28413), eighthProperties);
      Map ninthProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(9, EncodingMode.DEFAULT)));
      ninthKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28414), ninthProperties);
      Map tenthProperties = m_2.v(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(10, EncodingMode.DEFAULT)));
      tenthKey = new com.google.firebase.encoders.FieldDescriptor(StringDecoder.decode(28415), tenthProperties);
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      // A value that is not an EntryRecord throws ClassCastException before anything is added to
      // the context.
      EntryRecord record = (EntryRecord)value;
      wb.EncodeContext context = (wb.EncodeContext)target;
      // The first field passes through a Long local, so it reaches add as a boxed value.
      Long first = record.first;
      // Fields are added in ascending tag order; a maintainer adding a field should keep that
      // order and give it the next free tag.
      context.add(firstKey, first);
      context.add(secondKey, record.second);
      context.add(thirdKey, record.third);
      context.add(fourthKey, record.fourth);
      context.add(fifthKey, record.fifth);
      // The remaining fields are always written as null.
      context.add(sixthKey, null);
      context.add(seventhKey, null);
      context.add(eighthKey, null);
      context.add(ninthKey, null);
      context.add(tenthKey, null);
   }
}
