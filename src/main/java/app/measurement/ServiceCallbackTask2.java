/*
 * A Runnable that carries out one of two requests for an AppMeasurementDynamiteService and answers
 * through a u0_2 callback. kind selects the request. Kind 0 checks the uploader's thread and
 * initialization, builds request info, and passes a k1_2 job carrying that info and the callback
 * to runOrQueue. Any other kind sends the manager's enabled state through the ParamValidator as a
 * boolean.
 */
package app.measurement;

import com.google.android.gms.common.api.internal.k1_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

public final class ServiceCallbackTask2 implements Runnable {
    public final int kind;
    public final AppMeasurementDynamiteService service;
    public final u0_2 callback;

    public ServiceCallbackTask2(AppMeasurementDynamiteService tokenTask, u0_2 callback, int i) {
        this.kind = i;
        this.service = tokenTask;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                AppMeasurementUploader uploader = this.service.a.uploader();
                // The thread and initialization checks come before buildRequestInfo, in the same
                // order ServiceTask3 uses.
                uploader.checkThread();
                uploader.checkInitialized();
                zzq requestInfo = uploader.buildRequestInfo(false);
                uploader.runOrQueue(new k1_2(5, uploader, requestInfo, this.callback));
                return;
            default:
                ParamValidator validator = this.service.a.paramValidator;
                // The validator is checked before it is used to answer the callback.
                MeasurementManager.checkComponent(validator);
                MeasurementManager tokenTask = this.service.a;
                // A null enabled counts as false, so the callback always receives a definite true
                // or false.
                if (tokenTask.enabled != null && tokenTask.enabled.booleanValue()) {
                    z = true;
                }
                validator.sendBoolean(this.callback, z);
                return;
        }
    }
}
