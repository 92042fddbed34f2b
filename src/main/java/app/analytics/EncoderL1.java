/*
 * Encoder singleton for ModelL1 records: class loading makes seven ObjectOps calls for ProtoField
 * tags 1 to 7, all with default encoding, and encode casts the value and target before stopping.
 */
package app.analytics;

import common.ObjectOps;

import java.io.IOException;

/*
 * This class is using 7 ProtoField(s).
 */
public final class EncoderL1 implements wb.Encoder {

  /**
   * The class has no instance fields, so this one shared instance can serve every caller.
   */
  public static final EncoderL1 INSTANCE = new EncoderL1();

  static {
      // Tags run 1 to 7 in order, one FieldTagImpl per line, each under ProtoField.class.
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(1, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(2, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(3, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(4, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(5, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(6, EncodingMode.DEFAULT)));
      ObjectOps.toMap(ObjectOps.mapClassToProvider(ProtoField.class, new FieldTagImpl(7, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
      // A value of another type fails with ClassCastException here, before the target cast.
      ModelL1 record = (ModelL1)value;
      wb.EncodeContext context = (wb.EncodeContext)target;
      // Always fails with a NullPointerException.
      throw null;
   }
}
