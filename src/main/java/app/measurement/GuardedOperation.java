package app.measurement;

import stringdecoder.StringTable;

public abstract class GuardedOperation extends StorageHelper
{
    public boolean completed;

    /**
     * Every instance bumps the manager's operationCount once, at construction.
     */
    public GuardedOperation(MeasurementManager manager)
    {
        super(manager);
        ((MeasurementManager) this.manager).operationCount++;
    }

    public final void requireCompleted()
    {
        if (!completed)
        {
            throw new IllegalStateException(StringTable.lookup(11791));
        }
    }

    /**
     * A second call after completion throws. The manager is flushed and completion recorded only
     * when canComplete() returns false.
     */
    public final void complete()
    {
        if (completed)
        {
            throw new IllegalStateException(StringTable.lookup(11792));
        }
        else
        {
            if (!canComplete())
            {
                ((MeasurementManager) manager).flush();
                completed = true;
            }
        }
    }

    public abstract boolean canComplete();
}
