/*
 * Singleton encoder for TwelveFieldRecord; loading the class chains twelve RowPool builders tagged
 * 1 through 12.
 */
package app.metrics.encoding;

import app.download.MiscUtils;
import java.io.IOException;
import solver.RowPool;
import wb.EncodeContext;
import wb.Encoder;

public final class TwelveFieldEncoder implements Encoder {

  /**
   * Single shared instance, set before the static chain runs.
   */
  public static final TwelveFieldEncoder INSTANCE;

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    TwelveFieldRecord record = (TwelveFieldRecord) obj;
    EncodeContext context = (EncodeContext) obj2;
    throw null;
  }

  static {
    INSTANCE = new TwelveFieldEncoder();
    // pool1 is tagged 1 directly; each later pool k is made by building pool k-1, keying it by
    // ProtoField.class and wrapping that map with argument 1, then tagged k. Reaching pool12 takes
    // eleven wraps, and its built value is mapped once more and given to copyUnmodifiable. Adding
    // a field means one more build-wrap-tag step before that last call.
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
    RowPool pool6 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool5.build()), 1);
    pool6.tag = 6;
    RowPool pool7 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool6.build()), 1);
    pool7.tag = 7;
    RowPool pool8 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool7.build()), 1);
    pool8.tag = 8;
    RowPool pool9 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool8.build()), 1);
    pool9.tag = 9;
    RowPool pool10 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool9.build()), 1);
    pool10.tag = 10;
    RowPool pool11 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool10.build()), 1);
    pool11.tag = 11;
    RowPool pool12 = MiscUtils.createWrappedMap(MiscUtils.mapClassToListener(ProtoField.class, pool11.build()), 1);
    pool12.tag = 12;
    MiscUtils.copyUnmodifiable(MiscUtils.mapClassToListener(ProtoField.class, pool12.build()));
  }
}
