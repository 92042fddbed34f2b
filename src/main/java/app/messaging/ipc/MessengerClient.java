/*
 * Sends request bundles to another package and returns a Task that the reply completes.
 * sendRequest registers a TaskCompletionSource under a fresh id, tags the intent with that id and
 * the reply messenger, then delivers it. MessageHandler on the main looper calls completeRequest
 * when an answer arrives, and a task is scheduled for 30 seconds later in case none does. The zzd
 * and Messenger fields start null and are filled by MessageHandler from replies.
 */
package app.messaging.ipc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import strings.StringDecoder;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class MessengerClient {
    public static final Pattern REQUEST_ID_PATTERN = Pattern.compile(StringDecoder.decode(19930));
    /**
     * Created lazily, once per process, under the class lock and attached to every request.
     */
    public static PendingIntent sharedPendingIntent;
    /**
     * Process-wide counter read and incremented under the class lock, so ids stay distinct across
     * instances; each id is the counter's decimal string.
     */
    public static int requestCounter;
    public final Context context;
    public zzd compatMessenger;
    public Messenger serviceMessenger;
    public final Messenger replyMessenger;
    public final TransportResolver config;
    /**
     * Maps each request id to its open source. Access is synchronized on the map itself, and
     * completeRequest removes the entry, so each id is completed at most once.
     */
    public final SimpleArrayMap<String, TaskCompletionSource<Bundle>> pendingResponses = new SimpleArrayMap<>();
    public final ScheduledThreadPoolExecutor timeoutExecutor = new ScheduledThreadPoolExecutor(1);

    public final Task<Bundle> sendRequest(Bundle bundle) {
        String requestId;
        synchronized (MessengerClient.class) {
            requestId = Integer.toString(requestCounter++);
        }
        TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
        // The source is stored before the intent goes out, so a fast reply cannot arrive for an id
        // that is not yet known.
        synchronized (this.pendingResponses) {
            this.pendingResponses.put(requestId, source);
        }
        Intent intent = new Intent();
        intent.setPackage(StringDecoder.decode(19931));
        // Transport type 2 selects one action and later sendBroadcast; any other type selects
        // another action and startService.
        intent.setAction(this.config.getTransportType() == 2 ? StringDecoder.decode(19932) : StringDecoder.decode(19933));
        intent.putExtras(bundle);
        synchronized (MessengerClient.class) {
            if (sharedPendingIntent == null) {
                Intent emptyIntent = new Intent();
                emptyIntent.setPackage(StringDecoder.decode(19934));
                sharedPendingIntent = PendingIntent.getBroadcast(this.context, 0, emptyIntent, e8.a_2.a);
            }
            intent.putExtra(StringDecoder.decode(19935), sharedPendingIntent);
        }
        // The id is wrapped between two decoded strings and stored as an extra. MessageHandler
        // reads the id back from replies with REQUEST_ID_PATTERN or by splitting fields.
        StringBuilder builder = new StringBuilder(String.valueOf(requestId).length() + 5)
                .append(StringDecoder.decode(19936)).append(requestId).append(StringDecoder.decode(19937));
        intent.putExtra(StringDecoder.decode(19938), builder.toString());
        if (Log.isLoggable(StringDecoder.decode(19939), 3)) {
            String extras = String.valueOf(intent.getExtras());
            StringBuilder logBuilder = new StringBuilder(extras.length() + 8).append(StringDecoder.decode(19940)).append(extras);
            Log.d(StringDecoder.decode(19941), logBuilder.toString());
        }
        intent.putExtra(StringDecoder.decode(19942), this.replyMessenger);
        // Prefer a known messenger; fall back to a broadcast or service start
        sent: {
            // A RemoteException from either messenger is only logged and falls through to the
            // broadcast or service start, so the intent still goes out by another route.
            if (this.serviceMessenger != null || this.compatMessenger != null) {
                Message message = Message.obtain();
                message.obj = intent;
                try {
                    Messenger messenger = this.serviceMessenger;
                    if (messenger != null) {
                        messenger.send(message);
                        break sent;
                    }
                    Messenger compat = com.google.android.gms.cloudmessaging.CompatMessengers.messengerOf(this.compatMessenger);
                    compat.send(message);
                    break sent;
                } catch (RemoteException e) {
                    if (Log.isLoggable(StringDecoder.decode(19943), 3)) {
                        Log.d(StringDecoder.decode(19944), StringDecoder.decode(19945));
                    }
                }
            }
            if (this.config.getTransportType() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        // CompletionSourceTask is scheduled against the source for 30 seconds later. The
        // completion listener runs inline and gets the id and this future.
        ScheduledFuture future = this.timeoutExecutor.schedule(new CompletionSourceTask(source, 1), 30L, TimeUnit.SECONDS);
        source.getTask().addOnCompleteListener(Runnable::run, new RequestCompleteListener(this, requestId, future));
        return source.getTask();
    }

    public MessengerClient(@NonNull Context context) {
        this.context = context;
        this.config = new TransportResolver(context);
        this.replyMessenger = new Messenger(new MessageHandler(this, Looper.getMainLooper()));
        this.timeoutExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        this.timeoutExecutor.allowCoreThreadTimeOut(true);
    }

    /**
     * An unknown or already completed id is only logged.
     */
    public final void completeRequest(Bundle bundle, String str) {
        synchronized (this.pendingResponses) {
            TaskCompletionSource<Bundle> remove = this.pendingResponses.remove(str);
            if (remove == null) {
                String valueOf = String.valueOf(str);
                Log.w(StringDecoder.decode(19946), valueOf.length() != 0 ? StringDecoder.decode(19947).concat(valueOf) : new String(StringDecoder.decode(19947)));
            } else {
                remove.setResult(bundle);
            }
        }
    }
}
