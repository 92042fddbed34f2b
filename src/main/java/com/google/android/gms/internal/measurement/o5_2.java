/*
 * Shows a set through an unmodifiable view. AbstractSet's add and remove, and the iterator's
 * remove, therefore throw UnsupportedOperationException.
 */
package com.google.android.gms.internal.measurement;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** R8-renamed immutable set of the measurement SDK's shaded collections (built by l5_2). */
public class o5_2 extends AbstractSet<Object> {

  private final Set<Object> elements;

  o5_2(Set<Object> elements) {
    // The view is not a copy, so changes made through another reference to the same set still show
    // here.
    this.elements = Collections.unmodifiableSet(elements);
  }

  @Override
  public boolean contains(Object o) {
    return elements.contains(o);
  }

  @Override
  public Iterator<Object> iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }
}
