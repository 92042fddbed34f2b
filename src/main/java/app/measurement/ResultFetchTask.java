/*
 * Fetches user properties from the connected measurement service and hands them to another thread
 * through a shared AtomicReference. run() holds the reference's monitor, stores either the
 * service's list or an empty list, and calls notify() in finally. As a result, a thread waiting on
 * the same object is woken after a success, a missing connection or a RemoteException.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzq;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultFetchTask implements Runnable {
    public final AppMeasurementUploader owner;
    public final AtomicReference result;
    public final String packageName;
    public final String origin;
    public final zzq clientInfo;

    public ResultFetchTask(AppMeasurementUploader uploader, AtomicReference atomicReference, String str, String str2, zzq requestinfo) {
        this.owner = uploader;
        this.result = atomicReference;
        this.packageName = str;
        this.origin = str2;
        this.clientInfo = requestinfo;
    }

    @Override
    public final void run() {
        // notify() is legal only while holding this monitor, which is why the whole body sits
        // inside the synchronized block.
        synchronized (this.result) {
            try {
                AppMeasurementUploader uploader = this.owner;
                MeasurementService meas = uploader.serviceClient;
                // A null serviceClient means there is no connection. The failure is logged with
                // packageName and origin, and the reference receives an empty list.
                if (meas != null) {
                    AtomicReference atomicReference2;
                    List list;
                    if (TextUtils.isEmpty(null)) {
                        Preconditions.checkNotNull(this.clientInfo);
                        atomicReference2 = this.result;
                        list = meas.getUserPropertiesWithOrigin(this.packageName, this.origin, this.clientInfo);
                    } else {
                        atomicReference2 = this.result;
                        list = meas.getConditionalUserProperties(null, this.packageName, this.origin);
                    }
                    atomicReference2.set(list);
                    // An upload is scheduled only after a successful call to the service.
                    this.owner.scheduleUpload();
                    return;
                }
                LoggerService3 logger = ((AppMeasurementService) uploader.service).logger;
                AppMeasurementService.ensureActive(logger);
                logger.error.logFormatted(StringDecoder.decode(25545), null, this.packageName, this.origin);
                this.result.set(Collections.emptyList());
            } catch (RemoteException e) {
                LoggerService3 logger = ((AppMeasurementService) this.owner.service).logger;
                AppMeasurementService.ensureActive(logger);
                logger.error.logFormatted(StringDecoder.decode(25546), null, this.packageName, e);
                this.result.set(Collections.emptyList());
            } finally {
                this.result.notify();
            }
        }
    }
}
