/*
 * Encoder singleton for ModelR6 records: class loading runs ObjectOps for ProtoField tags 1 and 2,
 * and encode casts its arguments before stopping.
 */
package app.analytics;

import common.ObjectOps;

import java.io.IOException;

/*
 * This class is using 2 ProtoField(s).
 */
public final class EncoderR6 implements wb.Encoder {

  public static final EncoderR6 INSTANCE = new EncoderR6();

  static {
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
      // A non-ModelR6 value fails here with ClassCastException, ahead of the target cast.
      ModelR6 record = (ModelR6)value;
      wb.EncodeContext context = (wb.EncodeContext)target;
      // Always fails with a NullPointerException.
      throw null;
   }
}
