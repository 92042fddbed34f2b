/*
 * Performance modes, each reporting its fixed number, 0 to 2, through getNumber.
 */
package app.analytics;

public enum PerformanceMode implements IntValued {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);

    private final int value;

    PerformanceMode(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
