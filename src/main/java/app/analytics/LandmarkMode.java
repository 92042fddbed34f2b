/*
 * Landmark modes, each reporting its fixed number, 0 to 2, through getNumber.
 */
package app.analytics;

public enum LandmarkMode implements IntValued {
    UNKNOWN_LANDMARKS(0),
    NO_LANDMARKS(1),
    ALL_LANDMARKS(2);

    private final int value;

    LandmarkMode(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
