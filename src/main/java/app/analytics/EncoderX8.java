/*
 * Encoder singleton for ModelX8 records: class loading runs ObjectOps for ProtoField tags 1 and 2,
 * and encode casts its arguments before stopping.
 */
package app.analytics;

import common.ObjectOps;

import java.io.IOException;

/*
 * This class is using 2 ProtoField(s).
 */
public final class EncoderX8 implements wb.Encoder {

  public static final EncoderX8 INSTANCE = new EncoderX8();

  static {
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
      // A non-ModelX8 value fails here with ClassCastException, ahead of the target cast.
      ModelX8 record = (ModelX8)value;
      wb.EncodeContext context = (wb.EncodeContext)target;
      // Always fails with a NullPointerException.
      throw null;
   }
}
