/*
 * Callable that reads from the manager's MeasurementStore. kind 0 calls
 * readFilteredUserProperties, and every other kind calls queryConditionalProperties, passing arg1,
 * arg2 and arg3 in order. Each call flushes the manager before touching the store and fails if the
 * store is not initialized.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable
{
    public final int kind;
    public final String arg1;
    public final String arg2;
    public final String arg3;
    public final MeasurementHost owner;

    /**
     * kind is the last constructor argument, even though it is declared first.
     */
    public ServiceCallable(MeasurementHost owner, String arg1, String arg2, String arg3, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object call()
    {
        switch (kind)
        {
            case 0:
            {
                owner.manager.flush();
                MeasurementStore result = owner.manager.store;
                AnalyticsStore.requireInitialized(result);
                return result.readFilteredUserProperties(arg1, arg2, arg3);
            }
            default:
            {
                owner.manager.flush();
                MeasurementStore result = owner.manager.store;
                AnalyticsStore.requireInitialized(result);
                return result.queryConditionalProperties(arg1, arg2, arg3);
            }
        }
    }
}
