/*
 * Singleton encoder for FiveFieldRecord; loading the class builds RowPool values tagged 1 through
 * 5, each made from the one before.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import java.io.IOException;
import solver.RowPool;
import wb.EncodeContext;
import wb.Encoder;

public final class FiveFieldEncoder implements Encoder {

  public static final FiveFieldEncoder INSTANCE;

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    FiveFieldRecord record = (FiveFieldRecord) obj;
    EncodeContext context = (EncodeContext) obj2;
    throw null;
  }

  static {
    INSTANCE = new FiveFieldEncoder();
    // Each step builds the previous pool, maps it under ProtoField.class, wraps that map with
    // argument 1 to get the next pool and sets its tag; the tag-5 pool is mapped the same way and
    // handed to copyUnmodifiable.
    RowPool pool1 = new RowPool(1);
    pool1.tag = 1;
    RowPool pool2 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool1.build()), 1);
    pool2.tag = 2;
    RowPool pool3 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool2.build()), 1);
    pool3.tag = 3;
    RowPool pool4 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool3.build()), 1);
    pool4.tag = 4;
    RowPool pool5 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool4.build()), 1);
    pool5.tag = 5;
    MiscUtils.copyUnmodifiable(MiscUtils.mapClassToListener(ProtoField.class, pool5.build()));
  }
}
