/*
 * Iterator that adds nothing to BaseIterator and only passes it the wrapped iterator.
 */
package app.analytics;

import java.util.Iterator;

public final class IteratorWrapper extends BaseIterator {
   public IteratorWrapper(Iterator iterator) {
      super(iterator);
   }
}
