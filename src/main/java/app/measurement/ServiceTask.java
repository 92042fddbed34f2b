/*
 * Runs one of two stages, selected by mode, to obtain event bytes for the callback. The stage
 * built from AppMeasurementDynamiteService checks the uploader's thread and initialization, then
 * calls resolveErrorCode with the value 12451000. On a nonzero result it logs a warning and
 * delivers an empty array itself; otherwise it queues a second-stage task through runOrQueue. That
 * second stage asks serviceClient for bytes, schedules an upload on success, and delivers the
 * bytes from a finally block.
 */
package app.measurement;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzau;

import app.availability.ApiAvailabilityLight;
import strings.StringDecoder;

/**
 * Runnable that requests event bytes from the measurement service and passes them to a callback.
 */
public final class ServiceTask implements Runnable {
    /**
     * Runs the work selected by {@link #mode}.
     */
    @Override
    public final void run() {
        // Only mode 0 has a case, and every path through it returns; any other mode falls out of
        // the switch into the request stage below.
        switch (mode) {
            case 0:
                AppMeasurementUploader uploader = ((AppMeasurementDynamiteService) target).a.getUploader();
                uploader.checkThread();
                uploader.checkInitialized();
                ParamValidator validator = ((AppMeasurementService) uploader.service).paramValidator;
                AppMeasurementService.checkComponent(validator);
                Context context = ((AppMeasurementService) validator.service).context;
                // A nonzero result delivers an empty array here, while the request stage delivers
                // null when there is no client or the remote call fails.
                if (ApiAvailabilityLight.INSTANCE.resolveErrorCode(context, 12451000) != 0) {
                    Logger2 logger = ((AppMeasurementService) uploader.service).logger;
                    AppMeasurementService.checkLogger(logger);
                    logger.warning.log(StringDecoder.decode(31956));
                    validator = ((AppMeasurementService) uploader.service).paramValidator;
                    AppMeasurementService.checkComponent(validator);
                    validator.sendByteArray(callback, new byte[0]);
                    return;
                }
                // The argument order (uploader, requestInfo, origin, callback) selects the mode 1
                // constructor, so the queued task runs the request stage.
                uploader.runOrQueue(new ServiceTask(uploader, requestInfo, origin, callback));
                return;
        }
        // bytes stays null unless logEventAndGetBytes returns normally.
        byte[] bytes = null;
        try {
            AppMeasurementUploader uploader = (AppMeasurementUploader) target;
            MeasurementService measurementService = uploader.serviceClient;
            if (measurementService == null) {
                Logger2 logger = ((AppMeasurementService) uploader.service).logger;
                AppMeasurementService.checkLogger(logger);
                logger.error.log(StringDecoder.decode(31957));
            } else {
                // scheduleUpload runs only after a successful return; a RemoteException skips it.
                bytes = measurementService.logEventAndGetBytes(requestInfo, origin);
                ((AppMeasurementUploader) target).scheduleUpload();
            }
        } catch (RemoteException e) {
            Logger2 logger = ((AppMeasurementService) ((AppMeasurementUploader) target).service).logger;
            AppMeasurementService.checkLogger(logger);
            logger.error.logArg(e, StringDecoder.decode(31958));
        } finally {
            // This runs on every exit, so the callback gets exactly one delivery. An unchecked
            // exception is passed on to the caller only after that delivery.
            ParamValidator validator = ((AppMeasurementService) ((AppMeasurementUploader) target).service).paramValidator;
            AppMeasurementService.checkComponent(validator);
            validator.sendByteArray(callback, bytes);
        }
    }

    /** Type of task created by this wrapper. */
    public final int mode;
    /** The target object handling the scheduled work. */
    public final Object target;
    /** Callback used to send results back to the caller. */
    public final u0_2 callback;
    /** Request metadata carried with the task. */
    public final zzau requestInfo;
    /** String passed along with the request. */
    public final String origin;

    public ServiceTask(AppMeasurementDynamiteService service, u0_2 callback, zzau requestInfo, String origin) {
        mode = 0;
        target = service;
        this.callback = callback;
        this.requestInfo = requestInfo;
        this.origin = origin;
    }

    public ServiceTask(AppMeasurementUploader uploader, zzau requestInfo, String origin, u0_2 callback) {
        mode = 1;
        target = uploader;
        this.requestInfo = requestInfo;
        this.origin = origin;
        this.callback = callback;
    }
}
