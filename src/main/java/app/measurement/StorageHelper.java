/*
 * Holds the manager for storage work and routes its main-thread check to the manager's task
 * executor.
 */
package app.measurement;

import base.DatabaseOwnerHolder;

public class StorageHelper extends DatabaseOwnerHolder {
    public StorageHelper(MeasurementManager measurementManager) {
        super(measurementManager);
    }

    @Override
    public final void checkMainThread() {
        TaskExecutor executor = ((MeasurementManager) manager).executor;
        MeasurementManager.requireComponent(executor);
        executor.checkMainThread();
    }
}
