package app.analytics;

import java.io.IOException;

import app.download.MiscUtils;

/**
 * Singleton encoder for OneFieldData; share INSTANCE rather than creating new ones.
 */
public final class OneFieldEncoder implements encoders.Encoder {
   public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

   // Field properties are built here but not kept.
   static {
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A wrong value or context type throws ClassCastException here first. Null passes both
      // casts.
      OneFieldData data = (OneFieldData) value;
      encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
      // Encoding this type always fails with a NullPointerException.
      throw null;
   }
}
