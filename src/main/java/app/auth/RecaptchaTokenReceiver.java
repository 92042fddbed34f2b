/*
 * Settles a pending TaskCompletionSource with a token string, or with an error, from a broadcast.
 * It follows the same pattern as AuthActionReceiver: a check on the weakly held activity, then an
 * event extra. One recognised event value yields the token extra as the result, and any other
 * value fails the task through StatusParser. Without an event extra, a parcelled Status or a
 * raw-error marker fails the task.
 */
package app.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class RecaptchaTokenReceiver extends BroadcastReceiver
{
    /**
     * Held weakly so the receiver does not keep the activity reachable; once it is collected, the
     * task fails with status 17499.
     */
    public final WeakReference activityRef;
    
    public final TaskCompletionSource source;
    
    public RecaptchaTokenReceiver(Activity activity, TaskCompletionSource source)
    {
        activityRef = new WeakReference<>(activity);
        this.source = source;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        Activity activity = (Activity) activityRef.get();
        TaskCompletionSource source = this.source;
        // A collected activity fails the task and unregisters the receiver before any extra is
        // read.
        if (activity == null)
        {
            Log.e(strings.StringDecoder.decode(34537), strings.StringDecoder.decode(34538));
            source.setException(com.google.android.gms.internal.firebase_auth_api.g.a(new Status(17499, strings.StringDecoder.decode(34539))));
            ReceiverRegistry.unregister(context);
            return;
        }
        // Key of the event extra; when it is present, only the success value returns a token.
        String key = strings.StringDecoder.decode(34540);
        boolean hasEvent = intent.hasExtra(key);
        if (hasEvent)
        {
            String event = intent.getStringExtra(key);
            boolean isSuccess = strings.StringDecoder.decode(34541).equals(event);
            if (isSuccess)
            {
                String tokenKey = strings.StringDecoder.decode(34542);
                // If the token extra is absent this is null, and the result is still set, so
                // ResultSuccessListener wraps null into the TokenPair.
                String token = intent.getStringExtra(tokenKey);
                source.setResult(token);
                ReceiverRegistry.unregister(context);
            } else
            {
                // The message is a fixed prefix, the event text, then a fixed suffix; StatusParser
                // builds the failure Status from it.
                StringBuilder sb = new StringBuilder(strings.StringDecoder.decode(34543));
                sb.append(event);
                sb.append(strings.StringDecoder.decode(34544));
                Status status = StatusParser.statusFromMessage(sb.toString());
                source.setException(com.google.android.gms.internal.firebase_auth_api.g.a(status));
            }
        } else
        {
            HashMap errorMap = ErrorMapper.errorMap;
            String errorKey = strings.StringDecoder.decode(34545);
            boolean hasError = intent.hasExtra(errorKey);
            if (hasError)
            {
                com.google.android.gms.common.internal.Preconditions.checkArgument(intent.hasExtra(errorKey));
                Parcelable.Creator status2 = Status.CREATOR;
                SafeParcelable lifecycleState = null;
                // The Status arrives marshalled as bytes; if no array is stored under the key,
                // null goes to g.a.
                byte[] rawStatus = intent.getByteArrayExtra(errorKey);
                if (rawStatus != null)
                {
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(status2);
                    Parcel lifecycleParcel = Parcel.obtain();
                    lifecycleParcel.unmarshall(rawStatus, 0, rawStatus.length);
                    // Rewound because unmarshall leaves the read position at the end; the pooled
                    // Parcel is recycled straight after reading.
                    lifecycleParcel.setDataPosition(0);
                    SafeParcelable safeParcelable = (SafeParcelable) status2.createFromParcel(lifecycleParcel);
                    lifecycleParcel.recycle();
                    lifecycleState = safeParcelable;
                }
                source.setException(com.google.android.gms.internal.firebase_auth_api.g.a((Status) lifecycleState));
                ReceiverRegistry.unregister(context);
            } else
            {
                // An error marker with no Status behind it uses a fixed message. If neither error
                // extra is present, the broadcast is ignored and the task stays pending.
                boolean hasRawError = intent.hasExtra(strings.StringDecoder.decode(34546));
                if (hasRawError)
                {
                    Status status3 = StatusParser.statusFromMessage(strings.StringDecoder.decode(34547));
                    source.setException(com.google.android.gms.internal.firebase_auth_api.g.a(status3));
                    ReceiverRegistry.unregister(context);
                }
            }
        }
    }
}
