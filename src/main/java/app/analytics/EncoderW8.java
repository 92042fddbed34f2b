/*
 * Encoder singleton for StubKeyB records: class loading runs ObjectOps for ProtoField tags 1 to 3
 * with default encoding, and encode casts both arguments before stopping.
 */
package app.analytics;

import common.ObjectOps;

import java.io.IOException;

public final class EncoderW8 implements wb.Encoder {

  public static final EncoderW8 INSTANCE = new EncoderW8();

  static {
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
      // A value that is not a StubKeyB gives a ClassCastException first.
      StubKeyB record = (StubKeyB)value;
      wb.EncodeContext context = (wb.EncodeContext)target;
      // Always fails with a NullPointerException.
      throw null;
   }
}
