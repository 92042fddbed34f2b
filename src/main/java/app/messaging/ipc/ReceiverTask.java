/*
 * Runnable with two jobs, chosen by the constructor used, which sets kind. Kind 0 finishes a
 * CloudMessageReceiver broadcast off the main thread. Kind 1 hands a stored event and request info
 * to the measurement uploader. The fields are typed Object and Parcelable so both jobs fit, and
 * each branch casts them back.
 */
package app.messaging.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

import com.google.android.gms.common.internal.Preconditions;

import strings.StringDecoder;

import app.measurement.f3_2;
import app.measurement.o3_2;
import app.measurement.o6_2;
import app.measurement.t4_2;

public final class ReceiverTask implements Runnable {
    public final int kind;
    public final Object result;
    public final Parcelable payload;
    /**
     * Holds a Context for kind 0 but a String for kind 1, which run never reads.
     */
    public final Object context;
    public final Object target;
    /**
     * For kind 0 this is whether the broadcast was ordered; for kind 1, true makes run pass null
     * instead of the payload.
     */
    public final boolean ordered;

    @Override
    public final void run() {
        int kind = this.kind;
        boolean ordered = this.ordered;
        Intent payloadIntent = null;
        Object resultRef = this.result;
        Parcelable payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                CloudMessageReceiver receiver = (CloudMessageReceiver) target;
                Intent intent = (Intent) payload;
                Context ctx = (Context) this.context;
                BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) resultRef;
                try {
                    Parcelable parcelableExtra = intent.getParcelableExtra(StringDecoder.decode(24952));
                    if (parcelableExtra instanceof Intent) {
                        payloadIntent = (Intent) parcelableExtra;
                    }
                    // A nested Intent under a decoded key selects the wrapped path; otherwise the
                    // outer intent is processed with its timed wait.
                    int resultCode = payloadIntent != null ? receiver.processWrappedIntent(ctx, payloadIntent) : receiver.processIntentWithTimeout(ctx, intent);
                    // Result codes can only be set on ordered broadcasts.
                    if (ordered) {
                        pending.setResultCode(resultCode);
                    }
                    return;
                } finally {
                    // Runs on return and on exception, so the goAsync result is always finished
                    // and the broadcast is released.
                    pending.finish();
                }
            default:
                o6_2 uploader = (o6_2) resultRef;
                f3_2 service = uploader.d;
                // With no service present, this branch logs and returns without uploading.
                if (service == null) {
                    o3_2 logger = ((t4_2) uploader.a_5).w;
                    t4_2.k(logger);
                    logger.t.a(StringDecoder.decode(24953));
                    return;
                }
                zzq requestInfo = (zzq) target;
                Preconditions.checkNotNull(requestInfo);
                uploader.y(service, ordered ? null : (zzau) payload, requestInfo);
                uploader.F();
                return;
        }
    }

    public ReceiverTask(CloudMessageReceiver target, Intent payload, Context context, boolean ordered, BroadcastReceiver.PendingResult result2) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.context = context;
        this.ordered = ordered;
        this.result = result2;
    }

    public ReceiverTask(o6_2 result2, zzq target, boolean ordered, zzau payload, String context) {
        this.kind = 1;
        this.result = result2;
        this.target = target;
        this.ordered = ordered;
        this.payload = payload;
        this.context = context;
    }
}
