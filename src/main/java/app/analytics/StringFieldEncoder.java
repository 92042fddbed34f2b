/*
 * Encodes an OwnerHolder as one field with tag 1. The descriptor, built at class loading from a
 * decoded name and DEFAULT-encoded ProtoField properties, carries the holder's stringPatterns to
 * the EncodeContext.
 */
package app.analytics;

import java.io.IOException;
import java.util.Map;

import app.download.MiscUtils;
import strings.StringDecoder;

public final class StringFieldEncoder implements encoders.Encoder {
   public static final StringFieldEncoder INSTANCE = new StringFieldEncoder();
   public static final encoders.FieldDescriptor field;

   static {
      Map properties = kotlinx.coroutines.internal.m_2.v(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      field = new encoders.FieldDescriptor(StringDecoder.decode(24786), properties);
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any other value type fails here with ClassCastException.
      OwnerHolder holder = (OwnerHolder)value;
      encoders.EncodeContext encodeContext = (encoders.EncodeContext)context;
      StringPatterns stringPatterns = holder.stringPatterns;
      encodeContext.add(field, stringPatterns);
   }
}
