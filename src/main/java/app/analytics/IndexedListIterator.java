/*
 * Bidirectional iterator over an ImmutableList that keeps a cursor between elements. next reads at
 * the cursor and then advances, while previous steps back and then reads. Its bounds come from a
 * size taken once at construction.
 */
package app.analytics;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends AbstractListIterator {
   public final int size;
   public int index;
   public final ImmutableList list;

   public IndexedListIterator(ImmutableList list, int index) {
      // The size is snapshotted here; later bounds checks use this value, not the list's current
      // size.
      int size = list.size();
      com.google.android.gms.internal.measurement.a0_2.w(index, size);
      this.size = size;
      this.index = index;
      this.list = list;
   }

   public final Object nextElement() {
      if(!this.canMoveForward()) {
         throw new NoSuchElementException();
      }
      // The index is incremented after the read: with index 0 and size 2, two calls return get(0)
      // then get(1), leaving index 2 so hasNext is false.
      return this.list.get(this.index++);
   }

   public final Object previousElement() {
      if(!this.canMoveBackward()) {
         throw new NoSuchElementException();
      }
      return this.list.get(--this.index);
   }

   public final boolean canMoveForward() {
      boolean result;
      if(this.index < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean canMoveBackward() {
      boolean result;
      if(this.index > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasNext() {
      return this.canMoveForward();
   }

   @Override
   public final boolean hasPrevious() {
      return this.canMoveBackward();
   }

   @Override
   public final Object next() {
      return this.nextElement();
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      return this.previousElement();
   }

   @Override
   public final int previousIndex() {
      // At the start of the list this returns -1.
      return this.index - 1;
   }
}
