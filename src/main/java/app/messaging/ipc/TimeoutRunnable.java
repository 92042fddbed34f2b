/*
 * Fails a reply that is still pending when this runs, then lets the client unbind if nothing else
 * is outstanding.
 */
package app.messaging.ipc;

import android.util.Log;

import com.google.firebase.messaging.a0_2;

/** Fails a pending reply that has not been answered in time. */
public final class TimeoutRunnable implements Runnable {
    public final MessengerClient2 client;
    public final TaskRequest request;

    public TimeoutRunnable(MessengerClient2 messengerClient2, TaskRequest taskRequest) {
        this.client = messengerClient2;
        this.request = taskRequest;
    }

    @Override
    public final void run() {
        MessengerClient2 messengerClient2 = this.client;
        int i = this.request.messageId;
        // Held under the client lock, so an answer that already removed the entry makes this a
        // no-op.
        synchronized (messengerClient2) {
            TaskRequest<?> taskRequest = messengerClient2.pendingReplies.get(i);
            if (taskRequest != null) {
                StringBuilder sb = new StringBuilder(31);
                sb.append(strings.StringDecoder.decode(24760));
                sb.append(i);
                Log.w(strings.StringDecoder.decode(24761), sb.toString());
                messengerClient2.pendingReplies.remove(i);
                taskRequest.fail(new a0_2(strings.StringDecoder.decode(24762), null));
                // Runs after the removal, so an otherwise idle, connected client can now unbind.
                messengerClient2.unbindIfIdle();
            }
        }
    }
}
