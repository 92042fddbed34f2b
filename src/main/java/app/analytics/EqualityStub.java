/*
 * Overrides equals and hashCode so that every call throws NullPointerException.
 */
package app.analytics;

public final class EqualityStub {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
