/*
 * Base iterator over a CompactHashMap's dense slots 0 to count-1, leaving subclasses to turn a
 * slot index into the returned element through entryAt. It snapshots the map's metadata at
 * construction and compares it before each next and remove. Any change that alters metadata
 * outside this iterator therefore makes the next step throw ConcurrentModificationException.
 */
package app.analytics;

import strings.StringDecoder;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class HashIterator implements Iterator {
    public int currentIndex;
    public int expectedModCount;
    public int nextIndex;
    public final CompactHashMap<Object, Object> map;

    public HashIterator(CompactHashMap<Object, Object> compactHashMap) {
        this.map = compactHashMap;
        this.expectedModCount = compactHashMap.metadata;
        // An empty map starts at -1, so hasNext is false at once.
        this.nextIndex = compactHashMap.isEmpty() ? -1 : 0;
        this.currentIndex = -1;
    }

    public abstract Object entryAt(int index);

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        CompactHashMap<Object, Object> compactHashMap = this.map;
        if (compactHashMap.metadata == this.expectedModCount) {
            if (hasNext()) {
                int index = this.nextIndex;
                this.currentIndex = index;
                Object entryAt = entryAt(index);
                // After the last slot nextIndex becomes -1. For example, with count 3, returning
                // slot 2 sets it to -1.
                int following = this.nextIndex + 1;
                if (following >= compactHashMap.count) {
                    following = -1;
                }
                this.nextIndex = following;
                return entryAt;
            }
            throw new NoSuchElementException();
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final void remove() {
        CompactHashMap<Object, Object> compactHashMap = this.map;
        int modCount = compactHashMap.metadata;
        int expected = this.expectedModCount;
        if (modCount == expected) {
            int index = this.currentIndex;
            boolean hasCurrent = true;
            if (index < 0) {
                hasCurrent = false;
            }
            if (hasCurrent) {
                // Expects the map's removal to add 32 to metadata, as EntrySetView2.remove does,
                // so this iterator's own later checks still pass.
                this.expectedModCount = expected + 32;
                Object[] keys = compactHashMap.keys;
                keys.getClass();
                compactHashMap.remove(keys[index]);
                // Steps back so the next call reads slot currentIndex again, whichever entry now
                // sits there. If the removed entry was last, nextIndex goes from -1 to -2 and
                // hasNext stays false.
                this.nextIndex--;
                // Clearing currentIndex makes a second remove without an intervening next throw
                // IllegalStateException.
                this.currentIndex = -1;
                return;
            }
            throw new IllegalStateException(StringDecoder.decode(25796));
        }
        throw new ConcurrentModificationException();
    }
}
