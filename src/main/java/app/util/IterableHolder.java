package app.util;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A wrapper class that holds an {@link Iterable} and provides equality and hashing semantics
 * based on the underlying iterable's behavior.
 *
 * @param <T> the type of elements in the iterable
 */
public final class IterableHolder<T> implements Iterable<T> {

    /**
     * Null is accepted here; equals and hashCode handle a null iterable, but iterator and toString
     * would throw on one.
     */
    public final Iterable<T> iterable;

    public IterableHolder(ArrayList iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<T> iterator() {
        return iterable.iterator();
    }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || IterableHolder.class != o.getClass()) return false;

    final IterableHolder<?> that = (IterableHolder<?>) o;
    // Two holders are equal when both wrap null or their iterables are equal.
    return !(iterable != null ? !iterable.equals(that.iterable) : that.iterable != null);
  }

  @Override
  public int hashCode() {
    return iterable != null ? iterable.hashCode() : 0;
  }

  @Override
  public String toString() {
    // Throws NullPointerException for a null iterable.
    return iterable.toString();
  }
}
