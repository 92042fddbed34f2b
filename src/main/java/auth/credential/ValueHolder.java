package auth.credential;

import androidx.annotation.NonNull;

/**
 * Classes that have a string value.
 */
public interface ValueHolder {
    /**
     * Implementations must never return null, as the NonNull annotation declares.
     */
    @NonNull
    String getValue();
}
