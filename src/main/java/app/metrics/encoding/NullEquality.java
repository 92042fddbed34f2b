/*
 * Overrides equals and hashCode so that calling either throws a NullPointerException.
 */
package app.metrics.encoding;

public final class NullEquality {

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
