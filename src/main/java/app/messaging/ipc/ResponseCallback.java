/*
 * Handler callback that matches each reply Message to a pending request by its arg1 id and
 * completes it. The entry is removed and unbindIfIdle runs under the client's lock. The request is
 * completed outside the lock: it fails when a decoded boolean flag in the data is set, and
 * otherwise the data goes to handleResult. Unknown ids are logged.
 */
package app.messaging.ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.firebase.messaging.a0_2;

import strings.StringDecoder;

public final class ResponseCallback implements Handler.Callback {
    public final MessengerQueueClient client;

    public ResponseCallback(MessengerQueueClient messengerQueueClient) {
        this.client = messengerQueueClient;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        MessengerQueueClient messengerQueueClient = this.client;
        int i = message.arg1;
        if (Log.isLoggable(StringDecoder.decode(25031), 3)) {
            StringBuilder sb = new StringBuilder(41);
            sb.append(StringDecoder.decode(25032)).append(i);
            Log.d(StringDecoder.decode(25033), sb.toString());
        }
        PendingRequest request;
        synchronized (messengerQueueClient) {
            request = messengerQueueClient.pendingReplies.get(i);
            if (request == null) {
                StringBuilder sb2 = new StringBuilder(50);
                sb2.append(StringDecoder.decode(25034)).append(i);
                Log.w(StringDecoder.decode(25035), sb2.toString());
                // Returning true marks the message as handled even when no request matches.
                return true;
            }
            messengerQueueClient.pendingReplies.remove(i);
            messengerQueueClient.unbindIfIdle();
        }
        Bundle data = message.getData();
        if (data.getBoolean(StringDecoder.decode(25036), false)) {
            request.fail(new a0_2(StringDecoder.decode(25037), null));
        } else {
            request.handleResult(data);
        }
        return true;
    }
}
