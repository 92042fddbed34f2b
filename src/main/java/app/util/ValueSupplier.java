package app.util;

/**
 * A functional interface that supplies a value.
 */
public interface ValueSupplier<F, T> {

    /**
     * Supplies a value.
     *
     * @return the supplied value
     */
    Object get();
}
