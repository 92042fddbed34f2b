/*
 * Base broadcast receiver that moves each received intent onto a background thread and turns it
 * into a result code. onReceive calls goAsync and hands the intent, the ordered flag and the
 * pending result to a ReceiverTask. That task calls processWrappedIntent when the intent carries a
 * nested Intent extra and processIntentWithTimeout otherwise, then sets the code on ordered
 * broadcasts. Subclasses supply handleCloudMessage and may override onExtrasReceived.
 */
package app.messaging.ipc;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import strings.StringDecoder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public abstract class CloudMessageReceiver extends BroadcastReceiver {
    /**
     * One-thread pool with an unbounded queue, so intents are handled one at a time in arrival
     * order. Core timeout is allowed, so the idle thread stops after 60 seconds, and the
     * unconfigurable wrapper stops callers from resizing the pool.
     */
    public final ExecutorService executor;

    public abstract int handleCloudMessage(@NonNull Context context, @NonNull CloudMessage message2);

    public void onExtrasReceived(@NonNull Bundle bundle) {
    }

    public CloudMessageReceiver() {
        NamedThreadFactory thread_factory = new NamedThreadFactory(StringDecoder.decode(20356));
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), thread_factory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    /**
     * Returns 500 at once when the intent has no extras. When a decoded string extra is present, a
     * request carrying only that value is queued through RequestManager under a fresh id before
     * handleCloudMessage runs. The handler's result is returned whether or not that request
     * finishes.
     */
    public final int processIntentWithTimeout(@NonNull Context context, @NonNull Intent intent) {
        if (intent.getExtras() == null) {
            return 500;
        }
        String key = StringDecoder.decode(20357);
        String stringExtra = intent.getStringExtra(key);
        Task task;
        if (TextUtils.isEmpty(stringExtra)) {
            // With no value to send there is nothing to wait for, so an already completed task
            // makes the await below return immediately.
            task = Tasks.forResult(null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(key, stringExtra);
            RequestManager requestManager = RequestManager.getInstance(context);
            int requestId;
            // The counter is bumped under the manager's lock, so concurrent receivers get distinct
            // request ids.
            synchronized (requestManager) {
                requestId = requestManager.nextRequestId++;
            }
            task = requestManager.enqueue(new ResultRequest(requestId, bundle, 0));
        }
        int result = handleCloudMessage(context, new CloudMessage(intent));
        // Wait briefly for the acknowledgement request before returning the result
        try {
            // Waits at most 1000 ms; a timeout, failure or interrupt is only logged and leaves the
            // result unchanged.
            Tasks.await(task, TimeUnit.SECONDS.toMillis(1), TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            String valueOf = String.valueOf(e);
            StringBuilder sb = new StringBuilder(valueOf.length() + 20);
            sb.append(StringDecoder.decode(20358)).append(valueOf);
            Log.w(StringDecoder.decode(20359), sb.toString());
        }
        return result;
    }

    // Handles an intent wrapped inside the broadcast: fires its pending intent and passes its extras on
    public final int processWrappedIntent(@NonNull Context context, @NonNull Intent intent) {
        String pendingIntentKey = StringDecoder.decode(20360);
        PendingIntent pendingIntent = (PendingIntent) intent.getParcelableExtra(pendingIntentKey);
        String tag = StringDecoder.decode(20361);
        if (pendingIntent != null) {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e(tag, StringDecoder.decode(20362));
            }
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.remove(pendingIntentKey);
        } else {
            extras = new Bundle();
        }
        // Only the expected action reaches onExtrasReceived and returns -1. Any other action is
        // logged and returns 500, and in that case the pending intent has already been sent.
        if (StringDecoder.decode(20363).equals(intent.getAction())) {
            onExtrasReceived(extras);
            return -1;
        }
        Log.e(tag, StringDecoder.decode(20364));
        return 500;
    }

    @Override
    public final void onReceive(@NonNull Context context, @NonNull Intent intent) {
        if (intent == null) {
            return;
        }
        this.executor.execute(new ReceiverTask(this, intent, context, isOrderedBroadcast(), goAsync()));
    }
}
