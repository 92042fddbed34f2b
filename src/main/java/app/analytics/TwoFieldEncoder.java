package app.analytics;

import java.io.IOException;

import app.download.MiscUtils;

public final class TwoFieldEncoder implements encoders.Encoder {
   public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

   // Field properties are built here but not kept.
   static {
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      TwoFieldData data = (TwoFieldData) value;
      encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
      // Encoding this type always fails with a NullPointerException.
      throw null;
   }
}
