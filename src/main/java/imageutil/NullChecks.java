/*
 * Forwards argument null checks to Glide's Preconditions and returns the argument, so the check
 * can sit inside an assignment.
 */
package imageutil;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

/**
 * Argument checks of the image request options (Glide's Preconditions).
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Returns the argument, or throws NullPointerException when it is null. */
    @NonNull
    public static <T> T checkNotNull(T argument) {
        return Preconditions.checkNotNull(argument);
    }
}
