/*
 * Singleton encoder for ThreeFieldRecord; class load chains three RowPool builders tagged 1, 2 and
 * 3.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import java.io.IOException;
import solver.RowPool;
import wb.EncodeContext;
import wb.Encoder;

public final class ThreeFieldEncoder implements Encoder {

  public static final ThreeFieldEncoder INSTANCE;

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ThreeFieldRecord record = (ThreeFieldRecord) obj;
    EncodeContext context = (EncodeContext) obj2;
    throw null;
  }

  static {
    INSTANCE = new ThreeFieldEncoder();
    // pool2 wraps pool1's built map and pool3 wraps pool2's, each with argument 1; the built tag-3
    // pool is mapped and passed to copyUnmodifiable.
    RowPool pool1 = new RowPool(1);
    pool1.tag = 1;
    RowPool pool2 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool1.build()), 1);
    pool2.tag = 2;
    RowPool pool3 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool2.build()), 1);
    pool3.tag = 3;
    MiscUtils.copyUnmodifiable(MiscUtils.mapClassToListener(ProtoField.class, pool3.build()));
  }
}
