/*
 * A checked component whose needsInitialization always answers false.
 */
package app.measurement;

public final class InertSubsystem extends ComponentBaseChecked {
    public InertSubsystem(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean needsInitialization() {
        return false;
    }
}
