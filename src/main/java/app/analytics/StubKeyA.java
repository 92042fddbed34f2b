package app.analytics;

/**
 * Declares no fields; only equals and hashCode are overridden.
 */
public final class StubKeyA {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
