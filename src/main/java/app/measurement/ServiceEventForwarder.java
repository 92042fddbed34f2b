/*
 * Adapts an x0_2 delegate to EventListener. Each onEvent call is passed unchanged to delegate.D. A
 * RemoteException is caught and never rethrown: it is logged as a warning through the service's
 * manager, and dropped without any log when that manager is null. Either way the event is lost.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventForwarder implements EventListener {
    public final x0_2 delegate;
    public final AppMeasurementDynamiteService service;

    public ServiceEventForwarder(AppMeasurementDynamiteService tokenTask, x0_2 delegate) {
        this.service = tokenTask;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            this.delegate.D(j, bundle, str, str2);
        } catch (RemoteException e) {
            MeasurementManager manager = this.service.a;
            // Null checking the manager avoids a NullPointerException inside the catch block.
            if (manager != null) {
                Logger2 logger = manager.logger;
                MeasurementManager.checkLogger(logger);
                logger.warnLog.logWith(e, strings.StringDecoder.decode(19636));
            }
        }
    }
}
