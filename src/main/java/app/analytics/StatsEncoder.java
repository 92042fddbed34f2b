/*
 * Encodes DetectorConfig into six fields tagged 1 to 6. The descriptors are built once at class
 * loading from decoded names and ProtoField properties with DEFAULT encoding. encode reads the
 * config's fields and adds them to the EncodeContext in tag order through the shared INSTANCE.
 */
package app.analytics;

import java.io.IOException;
import java.util.Map;

import app.download.MiscUtils;
import strings.StringDecoder;

public final class StatsEncoder implements encoders.Encoder {
   /**
    * INSTANCE is created before the static block runs, but encode reads the descriptors only when
    * it is called.
    */
   public static final StatsEncoder INSTANCE = new StatsEncoder();
   public static final encoders.FieldDescriptor fieldOne;
   public static final encoders.FieldDescriptor fieldTwo;
   public static final encoders.FieldDescriptor fieldThree;
   public static final encoders.FieldDescriptor fieldFour;
   public static final encoders.FieldDescriptor fieldFive;
   public static final encoders.FieldDescriptor fieldSix;

   static {
      // Each descriptor takes the next tag, so the descriptor order here fixes the tag each config
      // value lands under.
      Map properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      fieldOne = new encoders.FieldDescriptor(StringDecoder.decode(35851), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      fieldTwo = new encoders.FieldDescriptor(StringDecoder.decode(35852), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
      fieldThree = new encoders.FieldDescriptor(StringDecoder.decode(35853), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
      fieldFour = new encoders.FieldDescriptor(StringDecoder.decode(35854), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
      fieldFive = new encoders.FieldDescriptor(StringDecoder.decode(35855), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
      fieldSix = new encoders.FieldDescriptor(StringDecoder.decode(35856), properties);
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value that is not a DetectorConfig fails this cast with ClassCastException before any
      // field is written.
      DetectorConfig config = (DetectorConfig)value;
      encoders.EncodeContext encodeContext = (encoders.EncodeContext)context;
      ImmutableTokenInfo detector = config.detector;
      // Tags map as: 1 detector, 3 mode, 4 options, 5 maxSize, 6 name.
      encodeContext.add(fieldOne, detector);
      // Tag 2 gets a null value on every call, regardless of the config.
      encodeContext.add(fieldTwo, null);
      encodeContext.add(fieldThree, config.mode);
      encodeContext.add(fieldFour, config.options);
      encodeContext.add(fieldFive, config.maxSize);
      encodeContext.add(fieldSix, config.name);
   }
}
