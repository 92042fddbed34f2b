/*
 * Encoder singleton for ThreeFieldData. Class loading builds ProtoField properties for tags 1, 2
 * and 3 with DEFAULT encoding, and encode casts the value and the context first.
 */
package app.analytics;

import java.io.IOException;

import app.download.MiscUtils;

public final class ThreeFieldEncoder implements encoders.Encoder {
   public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

   // Field properties are built here but not kept.
   static {
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value that is not ThreeFieldData throws ClassCastException here; null passes the cast.
      ThreeFieldData data = (ThreeFieldData) value;
      encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
      // Encoding this type always fails with a NullPointerException.
      throw null;
   }
}
