/*
 * Appends whole arrays of elements to a buffer that grows, copying the buffer before it grows or
 * while it is shared.
 */
package com.google.android.gms.internal.measurement;

import java.util.Arrays;

/**
 * R8-renamed array-based builder of the shaded immutable collections: {@code b} holds the
 * elements added so far, {@code c} how many, {@code d} that the array is shared with a built
 * collection and must be copied before it grows.
 */
public final class h5_2 {

  public Object[] b = new Object[4];
  public int c;
  public boolean d;

  /** Adds every element of {@code elements}. */
  public final void b(Object[] elements) {
    int needed = c + elements.length;
    if (b.length < needed || d) {
      // The copy is at least twice the old length: 3 held in 4 slots plus 5 more gives max(8, 8) =
      // 8 slots. The new array belongs to this builder alone, so d is cleared.
      b = Arrays.copyOf(b, Math.max(needed, b.length * 2));
      d = false;
    }
    System.arraycopy(elements, 0, b, c, elements.length);
    c = needed;
  }
}
