/*
 * RequestTimeoutTask over a List that adds the RandomAccess marker and takes the same four
 * constructor arguments.
 */
package app.analytics;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessCollection extends RequestTimeoutTask implements RandomAccess {
   public RandomAccessCollection(AbstractListMultimap multimap, Object key, List list, CollectionOwner owner) {
      super(multimap, key, list, owner);
   }
}
