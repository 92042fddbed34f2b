/*
 * A kotlin.Lazy that is already resolved: it computes nothing, getValue hands back the stored
 * field and isInitialized always reports true.
 */
package core.results;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class ResolvedValue<T> implements kotlin.Lazy<T>, Serializable {
    public final T value = null;

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    @NotNull
    public final String toString() {
        // String.valueOf renders a null value as text instead of throwing.
        return String.valueOf(this.value);
    }
}
