/*
 * Implements a Map that keeps its entries in three dense parallel arrays (entries, keys, values)
 * at slots 0..count-1, plus a table of bucket heads. Storage is allocated lazily on the first put
 * and sized from the expected size held in metadata. When one chain reaches nine entries, every
 * pair moves into a LinkedHashMap that is stored in table. Each public Map method first checks
 * delegateOrNull and forwards to that map when there is one. Otherwise lookups walk a bucket chain
 * through the link bits of entries, and removals keep the arrays dense by moving the last entry
 * into the hole.
 */
package app.analytics;

import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.internal.measurement.a0_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CompactHashMap<K, V> extends AbstractMap implements Serializable {

    /**
     * Sentinel that removeHelper returns when no key matched, so that a stored null value can be
     * told apart from a missing key.
     */
    public static final Object ABSENT = new Object();
    /**
     * Null before the first put. After that it holds either bucket heads (a byte[], short[] or
     * int[], as clear shows) or the LinkedHashMap delegate. A head stores an entry index + 1, with
     * 0 meaning an empty bucket.
     */
    public transient Object table;
    /**
     * entries[i] packs two things: the hash bits above the current mask, and, in the bits under
     * the mask, the link (index + 1) to the next entry in the same chain, where 0 ends the chain.
     */
    public transient int[] entries;
    public transient Object[] keys;
    public transient Object[] values;
    /**
     * Number of used slots in the arrays. While a delegate exists, size() asks the delegate
     * instead.
     */
    public transient int count;
    // Low 5 bits: log2 of the table size (or the expected size before allocation); upper bits: modification count.
    public transient int metadata = Math.min(Math.max(12, 1), 1073741823);
    public transient KeySetView keySetView;
    public transient EntrySetView2 entrySetView;
    public transient ValuesView valuesView;

    /**
     * Fills slot i, vacated by a removal, with the last entry so that slots stay dense, then
     * repoints the single link that targeted the old last slot. i2 is the current mask. size()
     * still counts the removed entry here, so lastIndex is the old last slot; if i is that slot,
     * it is only cleared.
     */
    public final void moveLastEntry(int i, int i2) {
        Object obj = this.table;
        obj.getClass();
        int[] iArr = this.entries;
        iArr.getClass();
        Object[] objArr = this.keys;
        objArr.getClass();
        Object[] objArr2 = this.values;
        objArr2.getClass();
        int lastIndex = size() - 1;
        if (i >= lastIndex) {
            objArr[i] = null;
            objArr2[i] = null;
            iArr[i] = 0;
            return;
        }
        Object obj2 = objArr[lastIndex];
        objArr[i] = obj2;
        objArr2[i] = objArr2[lastIndex];
        objArr[lastIndex] = null;
        objArr2[lastIndex] = null;
        iArr[i] = iArr[lastIndex];
        iArr[lastIndex] = 0;
        // The moved key is placed under the mask again to reach the chain that must contain the
        // link lastIndex + 1.
        int bucket = r_2.c(obj2) & i2;
        int next = a0_2.x(bucket, obj);
        int i3 = lastIndex + 1;
        // If the head itself links to the moved entry, only the head changes. Otherwise the loop
        // walks links until one equals i3 and rewrites that entry's link bits, keeping its high
        // hash bits.
        if (next == i3) {
            a0_2.G(obj, bucket, i + 1);
            return;
        }
        while (true) {
            int i4 = next - 1;
            int i5 = iArr[i4];
            int i6 = i5 & i2;
            if (i6 == i3) {
                iArr[i4] = ((i + 1) & i2) | (i5 & (~i2));
                return;
            }
            next = i6;
        }
    }

    public final boolean needsAllocation() {
        return this.table == null;
    }

    /**
     * Returns the slot of obj, or -1. The low bits of the hash (mask = table size - 1) choose the
     * chain. Each entry's stored high bits are compared first, so r_2.k runs only on likely
     * matches. Example: with 16 buckets the mask is 15, so a hash of 0x35 starts at bucket 5 and
     * needs stored high bits 0x30.
     */
    public final int indexOf(Object obj) {
        if (needsAllocation()) {
            return -1;
        }
        int hash = r_2.c(obj);
        int i = (1 << (this.metadata & 31)) - 1;
        Object obj2 = this.table;
        obj2.getClass();
        int next = a0_2.x(hash & i, obj2);
        if (next == 0) {
            return -1;
        }
        int i2 = ~i;
        int i3 = hash & i2;
        do {
            int i4 = next - 1;
            int[] iArr = this.entries;
            iArr.getClass();
            int i5 = iArr[i4];
            if ((i5 & i2) == i3) {
                Object[] objArr = this.keys;
                objArr.getClass();
                if (r_2.k(obj, objArr[i4])) {
                    return i4;
                }
            }
            // Links are index + 1, so a link of 0 ends the chain.
            next = i5 & i;
        } while (next != 0);
        return -1;
    }

    /**
     * Rebuilds the bucket table at size i2 (i is the old mask) and returns the new mask; slot
     * order in the arrays does not change, only links do. When i4 is nonzero, the entry about to
     * be stored at slot i4 is first linked as the head of its new bucket, using hash i3.
     */
    public final int resizeTable(int i, int i2, int i3, int i4) {
        Object newTable = a0_2.D(i2);
        int i5 = i2 - 1;
        if (i4 != 0) {
            a0_2.G(newTable, i3 & i5, i4 + 1);
        }
        Object obj = this.table;
        obj.getClass();
        int[] iArr = this.entries;
        iArr.getClass();
        for (int i6 = 0; i6 <= i; i6++) {
            int next = a0_2.x(i6, obj);
            while (next != 0) {
                int i7 = next - 1;
                int i8 = iArr[i7];
                // Rebuilds the full hash from the stored high bits plus the bucket index, because
                // the hash's low bits equal that index. Example: old mask 15, bucket 5 and stored
                // bits 0x30 give 0x35. At new size 32 that lands in bucket 21 and keeps 0x20 as
                // its high bits.
                int i9 = ((~i) & i8) | i6;
                int i10 = i9 & i5;
                int newNext = a0_2.x(i10, newTable);
                // Each moved entry is pushed onto the front of its new chain, so order within a
                // chain can reverse.
                a0_2.G(newTable, i10, next);
                iArr[i7] = ((~i5) & i9) | (newNext & i5);
                next = i8 & i;
            }
        }
        this.table = newTable;
        // Stores log2 of the new size in the low 5 bits and keeps the modification count above
        // them; size 32 gives mask 31, and 32 - 27 = 5 is stored.
        this.metadata = ((32 - Integer.numberOfLeadingZeros(i5)) & 31) | (this.metadata & (~31));
        return i5;
    }

    public final Map delegateOrNull() {
        Object obj = this.table;
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }

    /**
     * Removes obj from array storage and returns its old value. It returns ABSENT when nothing is
     * allocated or a0_2.q gives -1. moveLastEntry runs before count drops, because it reads size()
     * to find the last slot. Adding 32 bumps the modification count without touching the low 5
     * bits.
     */
    public final Object removeHelper(Object obj) {
        if (needsAllocation()) {
            return ABSENT;
        }
        int i = (1 << (this.metadata & 31)) - 1;
        Object obj2 = this.table;
        obj2.getClass();
        int[] iArr = this.entries;
        iArr.getClass();
        Object[] objArr = this.keys;
        objArr.getClass();
        int index = a0_2.q(obj, null, i, obj2, iArr, objArr, null);
        if (index == -1) {
            return ABSENT;
        }
        Object[] objArr2 = this.values;
        objArr2.getClass();
        Object obj3 = objArr2[index];
        moveLastEntry(index, i);
        this.count--;
        this.metadata += 32;
        return obj3;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // Created on the first call and cached, so every later call returns the same view of this
        // map.
        EntrySetView2 entrySetView2 = this.entrySetView;
        if (entrySetView2 != null) {
            return entrySetView2;
        }
        EntrySetView2 entrySetView22 = new EntrySetView2((CompactHashMap) this);
        this.entrySetView = entrySetView22;
        return entrySetView22;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        KeySetView keySetView2 = new KeySetView(this);
        this.keySetView = keySetView2;
        return keySetView2;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        if (needsAllocation()) {
            if (!needsAllocation()) {
                throw new IllegalStateException(strings.StringDecoder.decode(37131));
            }
            // Before allocation, metadata holds the expected size.
            int expectedSize = this.metadata;
            // The bucket count is the power of two above the expected size, and at least 4.
            // Example: the default expected size 12 gives max 13, highestOneBit 8, doubled to 16
            // buckets. That means mask 15 and low metadata bits 4, and the arrays get 12 slots.
            int max = Math.max(expectedSize + 1, 2);
            int tableSize = Integer.highestOneBit(max);
            if (max > tableSize) {
                tableSize += tableSize;
                // Doubling past 2^30 overflows to a value that is not positive, so the size is
                // capped at 2^30.
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }
            int buckets = Math.max(4, tableSize);
            this.table = a0_2.D(buckets);
            this.metadata = ((32 - Integer.numberOfLeadingZeros(buckets - 1)) & 31) | (this.metadata & (~31));
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.put(obj, obj2);
        }
        int[] iArr = this.entries;
        iArr.getClass();
        Object[] objArr = this.keys;
        objArr.getClass();
        Object[] objArr2 = this.values;
        objArr2.getClass();
        int i = this.count;
        // i2 is the link value that will point to the new entry at slot i.
        int i2 = i + 1;
        int hash = r_2.c(obj);
        int mask = (1 << (this.metadata & 31)) - 1;
        int bucket = hash & mask;
        Object obj3 = this.table;
        obj3.getClass();
        int next = a0_2.x(bucket, obj3);
        if (next == 0) {
            // A link must fit under the mask, so once count + 1 exceeds it the table is rebuilt;
            // resizeTable also links the new entry as a bucket head. With mask 15, at most 15
            // entries fit before a rebuild.
            if (i2 <= mask) {
                Object obj4 = this.table;
                obj4.getClass();
                a0_2.G(obj4, bucket, i2);
            } else {
                mask = resizeTable(mask, a0_2.i(mask), hash, i);
            }
        } else {
            int i3 = ~mask;
            int i4 = hash & i3;
            int chainLength = 0;
            int i5;
            int i6;
            do {
                i5 = next - 1;
                int i7 = iArr[i5];
                i6 = i7 & i3;
                // A matching key has its value replaced in place; count and the modification count
                // stay the same.
                if (i6 == i4 && r_2.k(obj, objArr[i5])) {
                    Object obj5 = objArr2[i5];
                    objArr2[i5] = obj2;
                    return obj5;
                }
                next = i7 & mask;
                chainLength++;
            } while (next != 0);
            // chainLength counts the entries walked, so finding nine existing entries in one chain
            // triggers the switch.
            if (chainLength >= 9) {
                // Too many collisions: move all entries into a LinkedHashMap delegate.
                int i8 = (1 << (this.metadata & 31)) - 1;
                // Sized to the current table with load factor 1.0 and filled in slot order, so the
                // delegate keeps the arrays' iteration order.
                Map linkedMap = new LinkedHashMap(i8 + 1, 1.0f);
                int index = isEmpty() ? -1 : 0;
                while (index >= 0) {
                    Object[] objArr3 = this.keys;
                    objArr3.getClass();
                    Object key = objArr3[index];
                    Object[] objArr4 = this.values;
                    objArr4.getClass();
                    linkedMap.put(key, objArr4[index]);
                    index++;
                    if (index >= this.count) {
                        index = -1;
                    }
                }
                // From here on table holds the map, so delegateOrNull sends every call to it, and
                // the arrays are released.
                this.table = linkedMap;
                this.entries = null;
                this.keys = null;
                this.values = null;
                this.metadata += 32;
                return linkedMap.put(obj, obj2);
            }
            if (i2 <= mask) {
                // i5 is the chain's last entry, so its link bits now point to the new entry while
                // its high hash bits i6 stay as they were.
                iArr[i5] = (i2 & mask) | i6;
            } else {
                mask = resizeTable(mask, a0_2.i(mask), hash, i);
            }
        }
        int[] iArr2 = this.entries;
        iArr2.getClass();
        int length = iArr2.length;
        // The arrays grow by about half, rounded to an odd size and capped at 1073741823. Example:
        // 12 slots become (6 + 12) | 1 = 19, and 1 slot becomes (1 + 1) | 1 = 3.
        if (i2 > length) {
            int newCapacity = Math.min(1073741823, (Math.max(1, length >>> 1) + length) | 1);
            if (newCapacity != length) {
                int[] iArr3 = this.entries;
                iArr3.getClass();
                this.entries = Arrays.copyOf(iArr3, newCapacity);
                Object[] objArr5 = this.keys;
                objArr5.getClass();
                this.keys = Arrays.copyOf(objArr5, newCapacity);
                Object[] objArr6 = this.values;
                objArr6.getClass();
                this.values = Arrays.copyOf(objArr6, newCapacity);
            }
        }
        int[] iArr4 = this.entries;
        iArr4.getClass();
        // The new entry stores only its high hash bits; its link is 0, so it ends its chain.
        iArr4[i] = (~mask) & hash;
        Object[] objArr7 = this.keys;
        objArr7.getClass();
        objArr7[i] = obj;
        Object[] objArr8 = this.values;
        objArr8.getClass();
        objArr8[i] = obj2;
        this.count = i2;
        this.metadata += 32;
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.remove(obj);
        }
        Object removed = removeHelper(obj);
        if (removed == ABSENT) {
            return null;
        }
        return removed;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        if (needsAllocation()) {
            return;
        }
        this.metadata += 32;
        Map delegate = delegateOrNull();
        if (delegate != null) {
            this.metadata = Math.min(Math.max(size(), 3), 1073741823);
            delegate.clear();
            this.table = null;
        } else {
            Object[] objArr = this.keys;
            objArr.getClass();
            Arrays.fill(objArr, 0, this.count, null);
            Object[] objArr2 = this.values;
            objArr2.getClass();
            Arrays.fill(objArr2, 0, this.count, null);
            Object obj = this.table;
            obj.getClass();
            // Zeroing the heads empties every bucket but keeps the table size, whichever of the
            // three array types it is.
            if (obj instanceof byte[]) {
                Arrays.fill((byte[]) obj, (byte) 0);
            } else if (obj instanceof short[]) {
                Arrays.fill((short[]) obj, (short) 0);
            } else {
                Arrays.fill((int[]) obj, 0);
            }
            int[] iArr = this.entries;
            iArr.getClass();
            // Only the first count slots were ever used, so only they need resetting.
            Arrays.fill(iArr, 0, this.count, 0);
        }
        this.count = 0;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        Map delegate = delegateOrNull();
        return delegate != null ? delegate.size() : this.count;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView != null) {
            return valuesView;
        }
        ValuesView valuesView2 = new ValuesView(this);
        this.valuesView = valuesView2;
        return valuesView2;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.containsKey(obj);
        }
        return indexOf(obj) != -1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.containsValue(obj);
        }
        // Linear scan over the used slots, so the cost grows with size, unlike key lookups.
        for (int i = 0; i < this.count; i++) {
            Object[] objArr = this.values;
            objArr.getClass();
            if (r_2.k(obj, objArr[i])) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.get(obj);
        }
        int index = indexOf(obj);
        if (index == -1) {
            return null;
        }
        Object[] objArr = this.values;
        objArr.getClass();
        return objArr[index];
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Every storage field is transient. The stream therefore carries only the default fields,
        // then the size, then each key followed by its value.
        out.defaultWriteObject();
        out.writeInt(size());
        Map delegate = delegateOrNull();
        if (delegate != null) {
            for (Object o : delegate.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                out.writeObject(e.getKey());
                out.writeObject(e.getValue());
            }
        } else {
            for (int i = 0; i < this.count; i++) {
                out.writeObject(this.keys[i]);
                out.writeObject(this.values[i]);
            }
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int n = in.readInt();
        // Transient initializers do not run here, so the expected size is set before any put.
        this.metadata = Math.min(Math.max(n, 1), 1073741823);
        // Each pair goes through put, so the first one allocates storage sized from n, and the
        // bucket layout is rebuilt rather than copied.
        for (int i = 0; i < n; i++) {
            Object key = in.readObject();
            Object value = in.readObject();
            put(key, value);
        }
    }
}
