/*
 * Final type with no fields that overrides hashCode and equals. EncoderO1 takes instances of it as
 * its value.
 */
package app.analytics;

public final class PairKey {
    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }
}
