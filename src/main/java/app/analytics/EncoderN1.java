/*
 * Encoder singleton for ModelN1 records: class loading runs ObjectOps for ProtoField tags 1 to 3
 * with default encoding, and encode casts both arguments before stopping.
 */
package app.analytics;

import common.ObjectOps;

import java.io.IOException;

/*
 * This class is using 3 ProtoField(s).
 */
public final class EncoderN1 implements wb.Encoder {

  public static final EncoderN1 INSTANCE = new EncoderN1();

  static {
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
      // A value that is not a ModelN1 gives a ClassCastException first.
      ModelN1 record = (ModelN1)value;
      wb.EncodeContext context = (wb.EncodeContext)target;
      // Always fails with a NullPointerException.
      throw null;
   }
}
