/*
 * Three contour settings with fixed int codes 0, 1 and 2, exposed through getNumber.
 */
package app.analytics;

public enum ContourType implements IntValued {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);

    private final int value;

    ContourType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
