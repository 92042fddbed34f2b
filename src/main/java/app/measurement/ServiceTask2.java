/*
 * Runnable that sends its zzq payload to owner.serviceClient, calling firstOpen for kind 0 and
 * pingApp for any other kind. A null service client is logged and ends the task before any upload
 * is scheduled. For kind 0, scheduleUpload runs even after a logged RemoteException. For other
 * kinds it runs only when pingApp succeeds.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzq;
import strings.StringDecoder;

public final class ServiceTask2 implements Runnable
{
    public final int kind;
    
    public final zzq payload;
    
    public final AppMeasurementUploader owner;

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                {
                    final MeasurementInterface serviceClient = owner.serviceClient;
                    if (serviceClient == null)
                    {
                        final Logger2 logger = ((MeasurementManager) owner.host).logger;
                        MeasurementManager.ensureInitialized(logger);
                        logger.error.log(StringDecoder.decode(28681));
                        return;
                    }
                    try
                    {
                        Preconditions.checkNotNull(payload);
                        serviceClient.firstOpen(payload);
                    }
                    catch (RemoteException cause)
                    {
                        final Logger2 logger2 = ((MeasurementManager) owner.host).logger;
                        MeasurementManager.ensureInitialized(logger2);
                        logger2.error.logWithValue(cause, StringDecoder.decode(28682));
                    }
                    // Outside the try, so a failed remote call still schedules an upload; a null
                    // payload throws before reaching this line.
                    owner.scheduleUpload();
                    return;
                }

            // Any kind other than 0.
            default:
                final MeasurementInterface serviceClient2 = owner.serviceClient;
                if (serviceClient2 == null)
                {
                    final Logger2 logger3 = ((MeasurementManager) owner.host).logger;
                    MeasurementManager.ensureInitialized(logger3);
                    logger3.error.log(StringDecoder.decode(28683));
                    return;
                }
                try
                {
                    Preconditions.checkNotNull(payload);
                    serviceClient2.pingApp(payload);
                    // Inside the try, so a RemoteException from pingApp skips scheduling.
                    owner.scheduleUpload();
                }
                catch (RemoteException cause2)
                {
                    final Logger2 logger4 = ((MeasurementManager) owner.host).logger;
                    MeasurementManager.ensureInitialized(logger4);
                    logger4.error.logWithValue(cause2, StringDecoder.decode(28684));
                }
        }
    }

    /**
     * kind picks the branch in run, and the payload is checked for null only when run reaches the
     * client call.
     */
    public ServiceTask2(final AppMeasurementUploader owner, final zzq payload, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
