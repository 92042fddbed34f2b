/*
 * Builds immutable o5_2 sets from the front of an array, and returns the one shared empty set when
 * the size is 0.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** R8-renamed immutable-set statics of the measurement SDK's shaded collections. */
public final class l5_2 {

  /** The empty set. */
  public static final i5_2 b = new i5_2(Collections.emptySet());

  /** A set of the first {@code size} elements of {@code elements}, in their order. */
  public static o5_2 g(int size, Object[] elements) {
    if (size == 0) {
      return b;
    }
    // LinkedHashSet keeps first-seen order and drops repeats, so x, y, x with size 3 gives a set
    // of size 2.
    Set<Object> set = new LinkedHashSet<>();
    for (int i = 0; i < size; i++) {
      set.add(elements[i]);
    }
    return new i5_2(set);
  }

  private l5_2() {}
}
