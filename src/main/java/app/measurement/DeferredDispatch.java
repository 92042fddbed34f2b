/*
 * Runnable that does no work itself: when run, it wraps itself in a DispatchRunnable of kind 5 and
 * queues that on the MeasurementManager's TaskExecutor, which it reaches through its LifecycleTask
 * owner.
 */
package app.measurement;

import app.messaging.ipc.DispatchRunnable;

public final class DeferredDispatch implements Runnable
{
	final public LifecycleTask owner;
	final public long maxTime;
    final public long minTime;

	/**
	 * Callers pass minTime before maxTime.
	 */
	public DeferredDispatch(LifecycleTask owner, long minTime, long maxTime)
	{
        this.owner = owner;
		this.minTime = minTime;
		this.maxTime = maxTime;
	}

	@Override
	public final void run()
	{
        TaskExecutor executor = ((MeasurementManager) ((MainHandlerComponent) owner.component).manager).taskExecutor;
        MeasurementManager.requireNonNull(executor);
        executor.execute(new DispatchRunnable(this, 5));
	}
}
