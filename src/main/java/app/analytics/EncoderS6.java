/*
 * Encoder singleton for ModelS6 records: class loading runs ObjectOps for ProtoField tags 1 to 3
 * with default encoding, and encode casts both arguments before stopping.
 */
package app.analytics;

import common.ObjectOps;

import java.io.IOException;

/*
 * This class is using 3 ProtoField(s).
 */
public final class EncoderS6 implements wb.Encoder {

  public static final EncoderS6 INSTANCE = new EncoderS6();

  static {
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
      // A value that is not a ModelS6 gives a ClassCastException first.
      ModelS6 record = (ModelS6)value;
      wb.EncodeContext context = (wb.EncodeContext)target;
      // Always fails with a NullPointerException.
      throw null;
   }
}
