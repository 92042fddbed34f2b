/*
 * Only passes 0 to TripleHolder and sets nothing else.
 */
package app.analytics;

/**
 * A ToStringHelper value that is always printed, even when null.
 */
public final class UnconditionalHolder extends TripleHolder {
    public UnconditionalHolder() {
        super(0);
    }
}
