/*
 * Encodes DetectorOptions into six numbered fields through the shared INSTANCE, which keeps no
 * instance state. The static block builds one descriptor per tag, 1 to 6, each from a decoded name
 * and ProtoField properties with DEFAULT encoding. encode hands the six option values to the
 * EncodeContext in tag order.
 */
package app.analytics;

import java.io.IOException;
import java.util.Map;

import app.download.MiscUtils;
import strings.StringDecoder;

public final class ResultEncoder implements encoders.Encoder {
   public static final ResultEncoder INSTANCE = new ResultEncoder();
   public static final encoders.FieldDescriptor fieldOne;
   public static final encoders.FieldDescriptor fieldTwo;
   public static final encoders.FieldDescriptor fieldThree;
   public static final encoders.FieldDescriptor fieldFour;
   public static final encoders.FieldDescriptor fieldFive;
   public static final encoders.FieldDescriptor fieldSix;

   static {
      // Static initializers run in textual order, so INSTANCE exists before these descriptors are
      // assigned; all of them are set once class initialization completes.
      Map properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      fieldOne = new encoders.FieldDescriptor(StringDecoder.decode(24718), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      fieldTwo = new encoders.FieldDescriptor(StringDecoder.decode(24719), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
      fieldThree = new encoders.FieldDescriptor(StringDecoder.decode(24720), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
      fieldFour = new encoders.FieldDescriptor(StringDecoder.decode(24721), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
      fieldFive = new encoders.FieldDescriptor(StringDecoder.decode(24722), properties);
      properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
      fieldSix = new encoders.FieldDescriptor(StringDecoder.decode(24723), properties);
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value of another type throws ClassCastException before any field is added.
      DetectorOptions options = (DetectorOptions)value;
      encoders.EncodeContext encodeContext = (encoders.EncodeContext)context;
      LandmarkMode landmarkMode = options.landmarkMode;
      // Each descriptor must stay paired with its option: tag 1 landmarkMode, 2
      // classificationMode, 3 performanceMode, 4 contourMode, 5 trackingEnabled, 6 minFaceSize;
      // swapping descriptors moves values to other tags.
      encodeContext.add(fieldOne, landmarkMode);
      encodeContext.add(fieldTwo, options.classificationMode);
      encodeContext.add(fieldThree, options.performanceMode);
      encodeContext.add(fieldFour, options.contourMode);
      encodeContext.add(fieldFive, options.trackingEnabled);
      encodeContext.add(fieldSix, options.minFaceSize);
   }
}
