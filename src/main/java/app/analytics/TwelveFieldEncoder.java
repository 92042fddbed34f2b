/*
 * Encoder singleton for TwelveFieldData. Loading the class builds ProtoField properties for twelve
 * consecutive tags, 1 through 12, each with DEFAULT encoding, and encode casts the value and the
 * context before anything else. The class keeps no instance state, so the shared INSTANCE serves
 * every caller.
 */
package app.analytics;

import java.io.IOException;

import app.download.MiscUtils;

public final class TwelveFieldEncoder implements encoders.Encoder {
   public static final TwelveFieldEncoder INSTANCE = new TwelveFieldEncoder();

   // Field properties are built here but not kept.
   static {
      // Each call passes the result of mapClassToProvider for the ProtoField class and a
      // FieldTagImpl to copyUnmodifiable; the tags rise by one per line with no gaps.
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(7, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(8, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(9, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(10, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(11, EncodingMode.DEFAULT)));
      MiscUtils.copyUnmodifiable(MiscUtils.mapClassToProvider(ProtoField.class, new FieldTagImpl(12, EncodingMode.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts come first, so a value of another type fails with ClassCastException, while a
      // null value passes both casts.
      TwelveFieldData data = (TwelveFieldData) value;
      encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
      // Encoding this type always fails with a NullPointerException.
      throw null;
   }
}
