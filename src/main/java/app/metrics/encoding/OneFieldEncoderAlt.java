/*
 * Singleton encoder for OneFieldRecordAlt, set up at class load with one RowPool tagged 1.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import java.io.IOException;
import solver.RowPool;
import wb.EncodeContext;
import wb.Encoder;

public final class OneFieldEncoderAlt implements Encoder {

  public static final OneFieldEncoderAlt INSTANCE;

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    OneFieldRecordAlt record = (OneFieldRecordAlt) obj;
    EncodeContext context = (EncodeContext) obj2;
    throw null;
  }

  static {
    INSTANCE = new OneFieldEncoderAlt();
    // One pool only: build it, key it by ProtoField.class and pass the map to copyUnmodifiable; no
    // chaining is needed.
    RowPool pool1 = new RowPool(1);
    pool1.tag = 1;
    MiscUtils.copyUnmodifiable(MiscUtils.mapClassToListener(ProtoField.class, pool1.build()));
  }
}
