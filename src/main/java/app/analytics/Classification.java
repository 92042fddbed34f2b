/*
 * Three classification settings, each with a fixed int code (0, 1 or 2) that getNumber returns.
 */
package app.analytics;

public enum Classification implements IntValued {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);

    private final int value;

    Classification(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
