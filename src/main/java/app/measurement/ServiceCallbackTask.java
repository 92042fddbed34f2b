/*
 * Runnable that sends its zzq payload to owner.serviceClient, choosing the call by kind. For kind
 * 0 it calls resetDatabase, resets the host's local data, sends batched events with a null second
 * argument and schedules an upload. For any other kind it calls initializeForApp and then
 * schedules an upload. When the service client is null, the task logs an error and returns without
 * scheduling anything.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzq;
import strings.StringDecoder;

public final class ServiceCallbackTask implements Runnable
{
    public final int kind;
    
    public final zzq payload;
    
    public final AppMeasurementUploader owner;

    @Override
    public final void run()
    {
        switch (kind) {
            case 0:
                final MeasurementInterface serviceClient = owner.serviceClient;
                if (serviceClient == null)
                {
                    final Logger2 logger = ((MeasurementManager) owner.host).logger;
                    MeasurementManager.ensureInitialized(logger);
                    logger.error.log(StringDecoder.decode(28452));
                    return;
                }
                // Only RemoteException is caught, so a null payload makes checkNotNull throw out
                // of run.
                try
                {
                    Preconditions.checkNotNull(payload);
                    // A RemoteException here or in a later step skips the remaining steps,
                    // including the local reset and scheduleUpload.
                    serviceClient.resetDatabase(payload);
                    ((MeasurementManager) owner.host).getLocalData().reset();
                    owner.sendBatchedEvents(serviceClient, null, payload);
                    owner.scheduleUpload();
                }
                catch (RemoteException cause)
                {
                    final Logger2 logger2 = ((MeasurementManager) owner.host).logger;
                    MeasurementManager.ensureInitialized(logger2);
                    logger2.error.logWithValue(cause, StringDecoder.decode(28453));
                }
                return;

            // Every kind other than 0 lands here.
            default:
                final MeasurementInterface serviceClient2 = owner.serviceClient;
                if (serviceClient2 == null)
                {
                    final Logger2 logger3 = ((MeasurementManager) owner.host).logger;
                    MeasurementManager.ensureInitialized(logger3);
                    logger3.error.log(StringDecoder.decode(28454));
                    return;
                }
                try
                {
                    Preconditions.checkNotNull(payload);
                    serviceClient2.initializeForApp(payload);
                    // Inside the try, so a RemoteException from initializeForApp skips scheduling.
                    owner.scheduleUpload();
                }
                catch (RemoteException cause2)
                {
                    final Logger2 logger4 = ((MeasurementManager) owner.host).logger;
                    MeasurementManager.ensureInitialized(logger4);
                    logger4.error.logWithValue(cause2, StringDecoder.decode(28455));
                }
        }
    }

    /**
     * kind picks the branch in run, and the payload is checked for null only when run reaches the
     * client call.
     */
    public ServiceCallbackTask(final AppMeasurementUploader owner, final zzq payload, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
