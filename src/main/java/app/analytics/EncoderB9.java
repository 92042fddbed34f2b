/*
 * Encoder singleton for ModelB9 records: loading the class makes four ObjectOps calls for
 * ProtoField tags 1 to 4, and encode casts its two arguments before stopping.
 */
package app.analytics;

import common.ObjectOps;

import java.io.IOException;

/*
 * This class is using 4 ProtoField(s).
 */
public final class EncoderB9 implements wb.Encoder {

  public static final EncoderB9 INSTANCE = new EncoderB9();

  static {
      // Each line passes a FieldTagImpl with the next tag and EncodingMode.DEFAULT through
      // ObjectOps.mapClassToProvider under ProtoField.class.
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
      // A value that is not a ModelB9 gives a ClassCastException here, before the target is cast.
      ModelB9 record = (ModelB9)value;
      wb.EncodeContext context = (wb.EncodeContext)target;
      // Always fails with a NullPointerException.
      throw null;
   }
}
