/*
 * Parses an action link into its code, API key and mode query parameters, and at class load builds
 * a fixed table that maps six operation names to integer codes. The static block collects the
 * pairs in a HashMap and copies them into an interleaved key/value array. It then indexes that
 * array with an open-addressing hash table whose element width depends on its size, and a
 * duplicate key makes class loading fail. The constructor reads each parameter through
 * extractQueryParam, which checks the link's own query first and then a nested link carried in one
 * query parameter.
 */
package auth.credential;

import android.net.Uri;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.firebase_auth_api.a7_2;
import com.google.android.gms.internal.firebase_auth_api.bi_2;
import com.google.android.gms.internal.firebase_auth_api.l6_2;
import com.google.android.gms.internal.firebase_auth_api.u6_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;
import util.Strings;

public final class ActionCodeUrl {
    /**
     * Immutable table from operation name to code, built once in the static block from the six
     * pairs put below.
     */
    public static final u6_2 ACTION_MAP;
    public final String code;
    public final String apiKey;
    /**
     * Optional; null when the parameter is absent from both the link and its nested link.
     */
    public final String mode;

    // Builds the immutable operation lookup table and rejects duplicate keys.
    static {
        HashMap<String, Integer> operations = new HashMap<>();
        operations.put(StringDecoder.decode(28559), 2);
        operations.put(StringDecoder.decode(28560), 0);
        // Initial size guess; a Set is always a Collection, so the real entry count (6 here)
        // replaces it before the array is allocated.
        int expectedSize = 4;
        operations.put(StringDecoder.decode(28561), 4);
        operations.put(StringDecoder.decode(28562), 1);
        operations.put(StringDecoder.decode(28563), 5);
        operations.put(StringDecoder.decode(28564), 6);
        Set<Map.Entry<String, Integer>> entrySet = operations.entrySet();
        boolean isCollection = entrySet instanceof Collection;
        if (isCollection) {
            expectedSize = entrySet.size();
        }
        // Keys and values share one array, with each key at an even index and its value right
        // after it, so n entries need 2n slots: 12 for 6 entries.
        int initialLength = expectedSize + expectedSize;
        Object[] keysAndValues = new Object[initialLength];
        if (isCollection) {
            int entryTotal = entrySet.size();
            int requiredLength = entryTotal + entryTotal;
            if (requiredLength > initialLength) {
                keysAndValues = Arrays.copyOf(keysAndValues, a7_2.d(initialLength, requiredLength));
            }
        }
        Iterator<Map.Entry<String, Integer>> iterator = entrySet.iterator();
        int entryCount = 0;
        // Copies each entry into the next even/odd slot pair and grows the array through a7_2.d
        // when it is full; a null key or value throws NullPointerException.
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            int nextCount = entryCount + 1;
            int length = keysAndValues.length;
            int requiredLength = nextCount + nextCount;
            if (requiredLength > length) {
                keysAndValues = Arrays.copyOf(keysAndValues, a7_2.d(length, requiredLength));
            }
            if (key == null) {
                String valueText = String.valueOf(value);
                String message = StringDecoder.decode(28567).concat(valueText);
                throw new NullPointerException(message);
            }
            if (value == null) {
                String keyText = key.toString();
                String message = Strings.concat(StringDecoder.decode(28565), keyText, StringDecoder.decode(28566));
                throw new NullPointerException(message);
            }
            int offset = entryCount + entryCount;
            keysAndValues[offset] = key;
            keysAndValues[offset + 1] = value;
            entryCount = nextCount;
        }
        l6_2 duplicate = null;
        Object pending = null;
        u6_2 result;
        // Zero entries reuse the shared u6_2.u and a single entry needs no hash table; both cases
        // skip the duplicate scan.
        if (entryCount == 0) {
            result = u6_2.u;
        } else if (entryCount == 1) {
            keysAndValues[0].getClass();
            keysAndValues[1].getClass();
            result = new u6_2(1, null, keysAndValues);
        } else {
            bi_2.b(entryCount, keysAndValues.length >> 1);
            // Sizes the table as a power of two that is at most 70% full. For 6 entries,
            // highestOneBit(5) is 4; doubling gives 8, and 8 × 0.7 = 5.6 is below 6, so it doubles
            // again to 16, where 11.2 is enough.
            int minSize = Math.max(entryCount, 2);
            int tableSize;
            if (minSize < 751619276) {
                tableSize = Integer.highestOneBit(minSize - 1);
                do {
                    tableSize += tableSize;
                } while (tableSize * 0.7 < minSize);
            } else {
                // Past the threshold the table is fixed at 2^30 slots, and a minimum size of 2^30
                // or more throws IllegalArgumentException.
                tableSize = 1073741824;
                if (minSize >= 1073741824) {
                    String message = StringDecoder.decode(28571);
                    throw new IllegalArgumentException(message);
                }
            }
            Object hashTable;
            if (entryCount == 1) {
                keysAndValues[0].getClass();
                keysAndValues[1].getClass();
                hashTable = pending;
            } else {
                // Because the size is a power of two, masking with size minus one keeps each probe
                // in range and wraps linear probing back to slot 0.
                int mask = tableSize - 1;
                // Uses the narrowest slot type that can hold every key offset. With at most 128
                // slots and the 0.7 limit, there are at most 89 entries, so offsets stay at or
                // below 176 and never reach the 255 empty marker. Shorts cover up to 32768 slots
                // and ints cover anything larger.
                if (tableSize <= 128) {
                    byte[] byteTable = new byte[tableSize];
                    // Filling with -1 marks every slot empty; read back through & 0xff, an empty
                    // slot appears as 255.
                    Arrays.fill(byteTable, (byte) -1);
                    int readIndex = 0;
                    int writeIndex = 0;
                    // readIndex walks every input pair and writeIndex counts the distinct keys
                    // kept, so a dropped duplicate leaves a gap that later pairs are shifted back
                    // into.
                    while (readIndex < entryCount) {
                        int writeOffset = writeIndex + writeIndex;
                        int readOffset = readIndex + readIndex;
                        Object key = keysAndValues[readOffset];
                        key.getClass();
                        Object value = keysAndValues[readOffset ^ 1];
                        value.getClass();
                        // Probing starts at the key's hash as remixed by a7_2.c and steps one slot
                        // at a time until it finds an empty slot or an equal key.
                        int bucket = a7_2.c(key.hashCode());
                        while (true) {
                            bucket &= mask;
                            int slot = byteTable[bucket] & 0xff;
                            if (slot == 255) {
                                // The slot stores the key's even array offset, so a lookup finds
                                // the key at that offset and its value at offset ^ 1.
                                byteTable[bucket] = (byte) writeOffset;
                                if (writeIndex < readIndex) {
                                    keysAndValues[writeOffset] = key;
                                    keysAndValues[writeOffset ^ 1] = value;
                                }
                                writeIndex++;
                            } else {
                                if (!key.equals(keysAndValues[slot])) {
                                    bucket++;
                                    continue;
                                }
                                // An equal key replaces the stored value with the later one and
                                // records key, new value and old value in an l6_2 for the error
                                // raised after the build.
                                int valueOffset = slot ^ 1;
                                Object previousValue = keysAndValues[valueOffset];
                                previousValue.getClass();
                                l6_2 duplicateEntry = new l6_2(key, value, previousValue);
                                keysAndValues[valueOffset] = value;
                                pending = duplicateEntry;
                            }
                            readIndex++;
                            break;
                        }
                    }
                    // With no duplicate, the bare slot array is the table; otherwise it is bundled
                    // with the kept count and the duplicate record to be unpacked below.
                    if (writeIndex == entryCount) {
                        pending = byteTable;
                    } else {
                        pending = new Object[]{byteTable, writeIndex, pending};
                    }
                    hashTable = pending;
                } else if (tableSize <= 32768) {
                    short[] shortTable = new short[tableSize];
                    pending = shortTable;
                    Arrays.fill(shortTable, (short) -1);
                    l6_2 duplicateEntry = null;
                    int readIndex = 0;
                    int writeIndex = 0;
                    while (readIndex < entryCount) {
                        int writeOffset = writeIndex + writeIndex;
                        int readOffset = readIndex + readIndex;
                        Object key = keysAndValues[readOffset];
                        key.getClass();
                        Object value = keysAndValues[readOffset ^ 1];
                        value.getClass();
                        int bucket = a7_2.c(key.hashCode());
                        while (true) {
                            bucket &= mask;
                            char slot = (char) shortTable[bucket];
                            if (slot == '\uffff') {
                                shortTable[bucket] = (short) writeOffset;
                                if (writeIndex < readIndex) {
                                    keysAndValues[writeOffset] = key;
                                    keysAndValues[writeOffset ^ 1] = value;
                                }
                                writeIndex++;
                            } else {
                                if (!key.equals(keysAndValues[slot])) {
                                    bucket++;
                                    continue;
                                }
                                int valueOffset = slot ^ 1;
                                Object previousValue = keysAndValues[valueOffset];
                                previousValue.getClass();
                                duplicateEntry = new l6_2(key, value, previousValue);
                                keysAndValues[valueOffset] = value;
                            }
                            readIndex++;
                            break;
                        }
                    }
                    if (writeIndex != entryCount) {
                        hashTable = new Object[]{pending, writeIndex, duplicateEntry};
                    } else {
                        hashTable = pending;
                    }
                } else {
                    // Same scheme with int slots and -1 as the empty marker, used for tables above
                    // 32768 slots.
                    int[] intTable = new int[tableSize];
                    pending = intTable;
                    Arrays.fill(intTable, -1);
                    l6_2 duplicateEntry = null;
                    int readIndex = 0;
                    int writeIndex = 0;
                    while (readIndex < entryCount) {
                        int writeOffset = writeIndex + writeIndex;
                        int readOffset = readIndex + readIndex;
                        Object key = keysAndValues[readOffset];
                        key.getClass();
                        Object value = keysAndValues[readOffset ^ 1];
                        value.getClass();
                        int bucket = a7_2.c(key.hashCode());
                        while (true) {
                            bucket &= mask;
                            int slot = intTable[bucket];
                            if (slot == -1) {
                                intTable[bucket] = writeOffset;
                                if (writeIndex < readIndex) {
                                    keysAndValues[writeOffset] = key;
                                    keysAndValues[writeOffset ^ 1] = value;
                                }
                                writeIndex++;
                            } else {
                                if (!key.equals(keysAndValues[slot])) {
                                    bucket++;
                                    continue;
                                }
                                int valueOffset = slot ^ 1;
                                Object previousValue = keysAndValues[valueOffset];
                                previousValue.getClass();
                                duplicateEntry = new l6_2(key, value, previousValue);
                                keysAndValues[valueOffset] = value;
                            }
                            readIndex++;
                            break;
                        }
                    }
                    if (writeIndex != entryCount) {
                        hashTable = new Object[]{pending, writeIndex, duplicateEntry};
                    } else {
                        hashTable = pending;
                    }
                }
            }
            // A bundled result means a duplicate was merged: the kept count replaces entryCount,
            // and the pair array is trimmed to twice that count.
            if (hashTable instanceof Object[]) {
                Object[] compacted = (Object[]) hashTable;
                duplicate = (l6_2) compacted[2];
                pending = duplicate;
                hashTable = compacted[0];
                entryCount = (Integer) compacted[1];
                keysAndValues = Arrays.copyOf(keysAndValues, entryCount + entryCount);
            } else {
                duplicate = null;
                pending = null;
            }
            result = new u6_2(entryCount, hashTable, keysAndValues);
        }
        // A recorded duplicate aborts class initialisation with an IllegalArgumentException naming
        // the key and both of its values, so ACTION_MAP is only assigned a table with distinct
        // keys.
        if (pending != null) {
            Object duplicateKey = duplicate.a;
            String keyText = String.valueOf(duplicateKey);
            String firstValue = String.valueOf(duplicate.b);
            String keyTextAgain = String.valueOf(duplicateKey);
            String secondValue = String.valueOf(duplicate.c);
            String prefix = StringDecoder.decode(28568);
            StringBuilder builder = new StringBuilder(prefix).append(keyText);
            String separator = StringDecoder.decode(28569);
            String message = builder.append(separator).append(firstValue).append(StringDecoder.decode(28570)).append(keyTextAgain).append(separator).append(secondValue)
                    .toString();
            throw new IllegalArgumentException(message);
        }
        ACTION_MAP = result;
    }

    /**
     * Each of the three required parameters may come from the link itself or from its nested link.
     * If any one is missing, the exception message is formatted with all three names. Only the
     * code, the API key and the optional mode are stored.
     */
    public ActionCodeUrl(String link) {
        String primaryName = StringDecoder.decode(28572);
        String primaryValue = extractQueryParam(link, primaryName);
        String codeName = StringDecoder.decode(28573);
        String codeValue = extractQueryParam(link, codeName);
        String apiKeyName = StringDecoder.decode(28574);
        String apiKeyValue = extractQueryParam(link, apiKeyName);
        if (primaryValue == null || codeValue == null || apiKeyValue == null) {
            throw new IllegalArgumentException(
                    String.format(
                            StringDecoder.decode(28578),
                            primaryName, codeName, apiKeyName));
        }
        // A parameter that is present but empty passes the null check above and is rejected here
        // instead.
        Preconditions.checkNotEmpty(primaryValue);
        Preconditions.checkNotEmpty(codeValue);
        this.code = codeValue;
        Preconditions.checkNotEmpty(apiKeyValue);
        this.apiKey = apiKeyValue;
        extractQueryParam(link, StringDecoder.decode(28575));
        extractQueryParam(link, StringDecoder.decode(28576));
        this.mode = extractQueryParam(link, StringDecoder.decode(28577));
    }

    /**
     * A key found directly on the link wins even when a nested link is present. Only when the key
     * is absent is the nested-link parameter read, required to be non-empty, parsed as a URI and
     * searched one level deep. The method returns null when neither query holds the key.
     */
    public static String extractQueryParam(String link, String key) {
        String nestedLinkParam = StringDecoder.decode(28579);
        Uri uri = Uri.parse(link);
        try {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if (queryParameterNames.contains(key)) {
                return uri.getQueryParameter(key);
            }
            if (queryParameterNames.contains(nestedLinkParam)) {
                String queryParameter = uri.getQueryParameter(nestedLinkParam);
                Preconditions.checkNotEmpty(queryParameter);
                return Uri.parse(queryParameter).getQueryParameter(key);
            }
            return null;
        } catch (UnsupportedOperationException | NullPointerException e) {
            return null;
        }
    }
}
