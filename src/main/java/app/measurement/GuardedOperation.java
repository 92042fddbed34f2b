/*
 * Base for operations tied to a MeasurementManager. Construction increments the manager's
 * operationCount. complete() consults the subclass's canComplete() and may flush the manager and
 * set completed, and requireCompleted() throws IllegalStateException until completed is set.
 */
package app.measurement;

import strings.StringDecoder;

public abstract class GuardedOperation extends StorageHelper
{
    public boolean completed;

    public GuardedOperation(MeasurementManager manager)
    {
        super(manager);
        ((MeasurementManager) this.manager).operationCount++;
    }

    public final void requireCompleted()
    {
        if (!completed)
        {
            throw new IllegalStateException(StringDecoder.decode(11791));
        }
    }

    public final void complete()
    {
        if (completed)
        {
            throw new IllegalStateException(StringDecoder.decode(11792));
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
