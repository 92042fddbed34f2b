/*
 * Iterates over the collection an owner held at construction. Before each hasNext or next, it
 * checks that the owner still holds that same collection object and throws
 * ConcurrentModificationException if it does not. remove goes through the underlying iterator,
 * then lowers the multimap's modCount and notifies the owner.
 */
package app.analytics;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ListIteratorWrapper implements Iterator {
   public final CollectionOwner owner;
   public final Collection collection;
   public final Iterator iterator;

   public ListIteratorWrapper(CollectionOwner owner) {
      this.owner = owner;
      Collection collection = owner.collection;
      this.collection = collection;
      Iterator iterator;
      // A List gets a ListIterator, which matches the form the second constructor takes.
      if (collection instanceof List) {
         iterator = ((List)collection).listIterator();
      } else {
         iterator = collection.iterator();
      }

      this.iterator = iterator;
   }

   /**
    * Takes a ListIterator the caller has already positioned, but still records the owner's current
    * collection for the identity check.
    */
   public ListIteratorWrapper(CollectionOwner owner, ListIterator iterator) {
      this.owner = owner;
      this.collection = owner.collection;
      this.iterator = iterator;
   }

   @Override
   public final void remove() {
      this.iterator.remove();
      CollectionOwner owner = this.owner;
      // The owner is notified only after the underlying remove succeeds; if that remove throws,
      // the count and owner stay unchanged.
      --owner.multimap.modCount;
      owner.onModified();
   }

   /**
    * owner.validate runs before the identity comparison. A new collection object in the owner,
    * even an equal one, stops iteration.
    */
   final void checkForComodification() {
      this.owner.validate();
      if (this.owner.collection != this.collection) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final boolean hasNext() {
      this.checkForComodification();
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      this.checkForComodification();
      return this.iterator.next();
   }
}
