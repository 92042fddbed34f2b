/*
 * Encoder singleton for SixFieldData. Class loading builds ProtoField properties for tags 1
 * through 6, all with DEFAULT encoding, and encode begins by casting the value and the context.
 */
package app.analytics;

import java.io.IOException;

import app.download.MiscUtils;

public final class SixFieldEncoder implements encoders.Encoder {
   /**
    * With no instance fields, one shared instance serves every caller.
    */
   public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

   // Field properties are built here but not kept.
   static {
      // There is one call per tag, in ascending order from 1; each passes the result of
      // mapClassToProvider for the ProtoField class and a FieldTagImpl to copyUnmodifiable.
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Mismatched argument types throw ClassCastException here.
      SixFieldData data = (SixFieldData) value;
      encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
      // Encoding this type always fails with a NullPointerException.
      throw null;
   }
}
