/*
 * Serializable key-value pair whose value is supplied as a ValueCollection. Both fields are final,
 * and setValue always throws UnsupportedOperationException, so the pair never changes.
 */
package app.analytics;

import java.io.Serializable;

public final class ImmutableEntry extends ConnectionHolder implements Serializable {
   public final Object key;
   public final Object value;

   public ImmutableEntry(Object key, ValueCollection value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object newValue) {
      throw new UnsupportedOperationException();
   }
}
