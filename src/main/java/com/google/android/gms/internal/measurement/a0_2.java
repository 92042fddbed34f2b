/*
 * Holds bounds checks that throw IndexOutOfBoundsException naming the offending numbers. It also
 * holds the primitives of an open hash table: a bucket array whose element width grows with its
 * size, read and written as unsigned 1-based entry indices, and unlinking a key from its chain.
 * Each entry packs a hash prefix in the bits above mask and the next entry's 1-based index in the
 * bits under mask.
 */
package com.google.android.gms.internal.measurement;

import com.google.android.gms.common.api.internal.r_2;

/**
 * R8-merged static helpers of the measurement SDK and the shaded collections: index checks (checkElementIndex,
 * checkPositionIndex(es)) and the compact hash table of CompactHashMap (a byte[], short[] or
 * int[] of 1-based entry indices, 0 for an empty bucket).
 */
public final class a0_2 {
    private a0_2() {
    }

    /** Checks 0 <= index < size and returns index. */
    public static int p(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    /** Checks 0 <= index <= size and returns index. */
    public static int w(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    /** Checks 0 <= start <= end <= size. */
    public static void C(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    /** A new table of the given number of buckets (a power of two), each empty. */
    public static Object D(int buckets) {
        // Rejects counts under 2, counts above 2^30, and counts that are not a power of two; for
        // example, 48 throws and 64 is accepted.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("buckets " + buckets);
        }
        // The narrowest element type that fits is chosen; for example, 16 buckets give byte[16]
        // and 1024 buckets give short[1024].
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    /** The entry index (1-based, 0 for none) in bucket index of table. */
    public static int x(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking reads the byte as unsigned, so a stored 200 comes back as 200 and not as
            // -56.
            return ((byte[]) table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        }
        return ((int[]) table)[index];
    }

    /** Stores entry (1-based, 0 for none) in bucket index of table. */
    public static void G(Object table, int index, int entry) {
        // Narrowing casts keep the low bits, which x reads back as unsigned.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /** The bucket count to grow to from a table with the given mask. */
    public static int i(int mask) {
        // Small tables grow fourfold and larger ones double; for example, mask 15 gives 64 buckets
        // and mask 63 gives 128.
        return (mask < 32 ? 4 : 2) * (mask + 1);
    }

    /**
     * Unlinks the entry of key (and of value, when values is not null) from its bucket chain and
     * returns its slot, or -1 when there is none. The slot itself is left for the caller to fill.
     */
    public static int q(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = r_2.c(key);
        // For example, mask 7 and hash 0x2B give bucket 3 and prefix 0x28.
        int bucket = hash & mask;
        int next = x(bucket, table);
        if (next == 0) {
            return -1;
        }
        // Prefix bits are compared before equals, so most entries that do not match are skipped
        // cheaply.
        int prefix = hash & ~mask;
        int last = -1;
        do {
            int index = next - 1;
            int entry = entries[index];
            if ((entry & ~mask) == prefix && r_2.k(key, keys[index])
                    && (values == null || r_2.k(value, values[index]))) {
                int following = entry & mask;
                // Removing the head of the chain rewrites the bucket. Otherwise the predecessor's
                // next bits are replaced and its prefix bits are kept.
                if (last == -1) {
                    G(table, bucket, following);
                } else {
                    entries[last] = (entries[last] & ~mask) | (following & mask);
                }
                return index;
            }
            last = index;
            // A next of 0 ends the chain, because stored indices start at 1.
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    /**
     * The entry of {@code to} at the index where {@code from} holds {@code name}; null when
     * {@code from} does not hold it.
     */
    public static String t(String name, String[] from, String[] to) {
        // Only the length the two arrays share is searched. The first match wins, and a null name
        // matches a null entry.
        int n = Math.min(from.length, to.length);
    for (int i = 0; i < n; i++) {
      String candidate = from[i];
      if (name == null ? candidate == null : name.equals(candidate)) {
        return to[i];
      }
    }
    return null;
  }
}
