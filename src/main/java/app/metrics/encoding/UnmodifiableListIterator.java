/*
 * Base list iterator that refuses every change: add and set throw UnsupportedOperationException,
 * leaving subclasses only navigation to supply.
 */
package app.metrics.encoding;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {

  @Override
  @Deprecated
  public final void add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public final void rejectModification() {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void set(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void remove() {
    // rejectModification throws first, so the next line is never reached.
    rejectModification();
    throw null;
  }
}
