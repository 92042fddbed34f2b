/*
 * Encoder singleton for FiveFieldData. Loading the class builds ProtoField properties for tags 1
 * to 5, each with DEFAULT encoding, and encode casts its arguments before anything else runs.
 */
package app.analytics;

import java.io.IOException;

import app.download.MiscUtils;

public final class FiveFieldEncoder implements encoders.Encoder {
   /**
    * The class has no instance fields, so this one shared instance serves every caller.
    */
   public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

   // Field properties are built here but not kept.
   static {
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Wrong argument types fail here with ClassCastException; a null value passes the cast.
      FiveFieldData data = (FiveFieldData) value;
      encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
      // Encoding this type always fails with a NullPointerException.
      throw null;
   }
}
