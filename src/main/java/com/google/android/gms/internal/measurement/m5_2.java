/*
 * A fixed-size list over its own private array, built only through h from the front of a caller's
 * buffer.
 */
package com.google.android.gms.internal.measurement;

import java.util.AbstractList;
import java.util.Arrays;

/** R8-renamed immutable list of the measurement SDK's shaded collections. */
public final class m5_2 extends AbstractList<Object> {

  /** R8's class-initialization marker; reading it only loads the class. */
  public static final int c = 0;

  private final Object[] elements;

  private m5_2(Object[] elements) {
    this.elements = elements;
  }

  /** A list of the first {@code size} elements of {@code elements}. */
  public static m5_2 h(int size, Object[] elements) {
    // The copy separates the list from the caller's buffer, so later writes to the buffer don't
    // show. A size above the buffer's length pads the list with nulls.
    return new m5_2(Arrays.copyOf(elements, size));
  }

  @Override
  public Object get(int index) {
    return elements[index];
  }

  @Override
  public int size() {
    return elements.length;
  }
}
