/*
 * Forwards hashing and null-tolerant equality checks to Glide's Util.
 */
package imageutil;

import androidx.annotation.Nullable;

import com.bumptech.glide.util.Util;

/**
 * Equality and hash helpers of the image request options (Glide's Util).
 */
public final class MessengerQueueClient {
    private MessengerQueueClient() {
    }

    /** accumulator * 31 plus the object's hash, 0 for null. */
    public static int hash(int accumulator, @Nullable Object object) {
        // Util takes the object first and the accumulator second; accumulator 17 and an object
        // hashing to 5 give 17 * 31 + 5 = 532.
        return Util.hashCode(object, accumulator);
    }

    public static boolean bothNullOrEqual(@Nullable Object a, @Nullable Object b) {
        return Util.bothNullOrEqual(a, b);
    }
}
