/*
 * Equals and hashCode both throw NullPointerException, so instances can't be compared or hashed.
 */
package app.analytics;

public final class Identity {
    // Always throws.
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    // Always throws.
    @Override
    public final int hashCode() {
        throw null;
    }
}
