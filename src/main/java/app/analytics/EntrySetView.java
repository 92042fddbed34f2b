/*
 * Entry-set view over a WrappedMap. contains checks the entry set of the wrapped map's map, and
 * iteration goes through an EntryIterator. remove deletes the entry's key from the owner's backing
 * map and lowers the owner's count by the number of values cleared.
 */
package app.analytics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractEntrySet {
   public final WrappedMap map;

   @Override
   public final boolean remove(Object candidate) {
      // Only entries already present are removed, so the Map.Entry cast below cannot fail and a
      // missing entry returns false.
      if(!this.contains(candidate)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)candidate;
         entry.getClass();
         AbstractListMultimap owner = this.map.owner;
         Object key = entry.getKey();
         Map backingMap = owner.map;
         backingMap.getClass();

         Object removed;
         try {
            removed = backingMap.remove(key);
         } catch (ClassCastException e) {
            removed = null;
         } catch (NullPointerException e) {
            removed = null;
         }

         Collection values = (Collection)removed;
         // The removed value collection is emptied and its size subtracted from owner.modCount;
         // for a key with 3 values, modCount drops by 3.
         if(values != null) {
            int count = values.size();
            values.clear();
            owner.modCount -= count;
         }

         return true;
      }
   }

   public EntrySetView(WrappedMap map) {
      this.map = map;
   }

   @Override
   public final boolean contains(Object candidate) {
      Collection entries = this.map.map.entrySet();
      entries.getClass();
      boolean found = false;
      try {
         found = entries.contains(candidate);
      } catch (ClassCastException | NullPointerException e) {
         // unsupported elements count as absent
      }
      return found;
   }

   @Override
   public final Iterator iterator() {
      return new EntryIterator(this.map);
   }
}
