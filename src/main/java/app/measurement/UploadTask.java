package app.measurement;

import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

// Runnable that passes the user property (or null) and the request to the owner's bound service
public final class UploadTask implements Runnable {
    // UploadTask fields
    public final AppMeasurementUploader owner;
    /**
     * Ignored when flag is true.
     */
    public final zzlk payload;
    public final boolean flag;
    public final zzq request;

    // Constructor for UploadTask
    public UploadTask(AppMeasurementUploader owner, zzq request, boolean flag, zzlk payload) {
        this.owner = owner;
        this.request = request;
        this.flag = flag;
        this.payload = payload;
    }

    // The run method that gets executed when the task runs
    @Override
    public final void run() {
        // Read once into a local, so the null check and the send use the same reference.
        MeasurementService measurementService = owner.serviceClient;
        if (measurementService == null) {
            // Log an error message if the measurementService is null
            Logger2 logger = ((AppMeasurementService) owner.service).logger;
            AppMeasurementService.requireInitialized(logger);
            String message = StringDecoder.decode(29807);
            logger.info.log(message);
            return;
        }

        // Ensure that the request is not null
        zzq request = this.request;
        // The request is checked only after the service check. With no service, the task logs and
        // ends without a check.
        Preconditions.checkNotNull(request);

        // Invoke sendBatchedEvents on the owner; the property is left out when the flag is set
        owner.sendBatchedEvents(measurementService, this.flag ? null : payload, request);
        // Runs only after a send; the early return above skips it.
        owner.scheduleUpload();
    }
}
