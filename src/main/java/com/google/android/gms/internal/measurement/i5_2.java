/*
 * A concrete o5_2 whose wrapping and read-only view both come from o5_2's constructor.
 */
package com.google.android.gms.internal.measurement;

import java.util.Set;

/** R8-renamed regular immutable set of the shaded collections: the type of l5_2's empty set. */
public final class i5_2 extends o5_2 {

  i5_2(Set<Object> elements) {
    super(elements);
  }
}
