/*
 * Encoder singleton for ModelT9 records: class loading runs ObjectOps for ProtoField tags 1 and 2,
 * and encode casts its arguments before stopping.
 */
package app.analytics;

import common.ObjectOps;

import java.io.IOException;

/*
 * This class is using 2 ProtoField(s).
 */
public final class EncoderT9 implements wb.Encoder {

  public static final EncoderT9 INSTANCE = new EncoderT9();

  static {
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
      // A non-ModelT9 value fails here with ClassCastException, ahead of the target cast.
      ModelT9 record = (ModelT9)value;
      wb.EncodeContext context = (wb.EncodeContext)target;
      // Always fails with a NullPointerException.
      throw null;
   }
}
