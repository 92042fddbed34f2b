/*
 * Binds to a remote service on demand and keeps two collections of requests: those waiting to be
 * dispatched, and those awaiting a reply, keyed by message id. The first enqueue starts the bind.
 * Once connected, TaskRunnable type 0 stores the endpoint and moves the client to state 2, after
 * which each enqueue also queues a dispatch on the shared executor. TimeoutRunnable drops
 * unanswered replies and calls unbindIfIdle, and closeWithError fails everything still held. The
 * methods here and TaskRunnable type 0 change state only while holding this object's lock.
 */
package app.messaging.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import com.google.firebase.messaging.a0_2;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ui.handler.LooperHandler;

/** Service connection that queues requests and tracks pending replies by message id. */
public final class MessengerClient2 implements ServiceConnection {
    /**
     * Supplies the application context used for bind and unbind, and the scheduled executor that
     * every background step runs on.
     */
    public final RequestManager config;

    /**
     * Assigned by TaskRunnable type 0 only after a non-null binder has been wrapped without a
     * RemoteException.
     */
    public RemoteEndpoint service;
    /**
     * Lifecycle value: 0 before any request, 1 while binding, 2 once the endpoint is set, 3 after
     * an idle unbind, and 4 after closeWithError. enqueue refuses new work in states 3 and 4.
     */
    public int state;
    /**
     * Replies sent to this Messenger are handled by ResponseCallback on the main looper, so they
     * run on the main thread rather than on the executor.
     */
    public final Messenger messenger = new Messenger(new LooperHandler(Looper.getMainLooper(), new ResponseCallback(this)));
    /**
     * Raw deque of requests not yet dispatched; closeWithError fails and clears every entry.
     */
    public final ArrayDeque pendingRequests = new ArrayDeque();
    /**
     * Requests awaiting an answer, keyed by message id; TimeoutRunnable looks entries up by
     * TaskRequest.messageId.
     */
    public final SparseArray<TaskRequest<?>> pendingReplies = new SparseArray<>();

    public MessengerClient2(RequestManager requestManager) {
        this.config = requestManager;
        this.state = 0;
    }

    public final synchronized void closeWithError(int i, String str, SecurityException securityException) {
        String concat;
        // The message is built only when debug logging is on; a null str is logged as the text
        // null because of String.valueOf.
        if (Log.isLoggable(strings.StringDecoder.decode(24793), 3)) {
            String valueOf = String.valueOf(str);
            if (valueOf.length() != 0) {
                concat = strings.StringDecoder.decode(24794).concat(valueOf);
            } else {
                concat = new String(strings.StringDecoder.decode(24794));
            }
            Log.d(strings.StringDecoder.decode(24795), concat);
        }
        // From state 3 the service is already unbound, so only the state moves to 4. A repeated
        // call in state 4 does nothing, and a call in state 0 throws because nothing was ever
        // bound.
        int current = this.state;
        if (current != 0) {
            if (current != 1 && current != 2) {
                if (current != 3) {
                    return;
                }
                this.state = 4;
                return;
            }
            if (Log.isLoggable(strings.StringDecoder.decode(24796), 2)) {
                Log.v(strings.StringDecoder.decode(24797), strings.StringDecoder.decode(24798));
            }
            // State becomes 4 before unbinding and failing, so an enqueue reached from a failure
            // callback returns false instead of queuing work on a dead connection.
            this.state = 4;
            com.google.android.gms.common.stats.ConnectionTracker.getInstance().unbindService((Context) this.config.appContext, this);
            // One error object, carrying str and the optional SecurityException, fails every
            // queued request and every pending reply; both collections are emptied afterwards.
            a0_2 error = new a0_2(str, securityException);
            Iterator it = this.pendingRequests.iterator();
            while (it.hasNext()) {
                ((TaskRequest) it.next()).fail(error);
            }
            this.pendingRequests.clear();
            for (int index = 0; index < this.pendingReplies.size(); index++) {
                this.pendingReplies.valueAt(index).fail(error);
            }
            this.pendingReplies.clear();
            return;
        }
        throw new IllegalStateException();
    }

    public final synchronized void fail(int i, String str) {
        closeWithError(i, str, null);
    }

    public final synchronized void unbindIfIdle() {
        // Unbinds only a connected client with nothing queued and no reply outstanding; state 3
        // then makes later enqueues return false.
        if (this.state == 2 && this.pendingRequests.isEmpty() && this.pendingReplies.size() == 0) {
            if (Log.isLoggable(strings.StringDecoder.decode(24799), 2)) {
                Log.v(strings.StringDecoder.decode(24800), strings.StringDecoder.decode(24801));
            }
            this.state = 3;
            com.google.android.gms.common.stats.ConnectionTracker.getInstance().unbindService((Context) this.config.appContext, this);
        }
    }

    /**
     * Returns true whenever the request was queued, even if binding then fails, because fail() has
     * already failed it. Returns false only in states 3 and 4, where the request is not kept.
     */
    public final synchronized boolean enqueue(ResultRequest resultRequest) {
        int currentState = this.state;
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    return false;
                }
                this.pendingRequests.add(resultRequest);
                ((ScheduledExecutorService) this.config.executor).execute(new DispatchRunnable(this, 0));
                return true;
            }
            // While binding, the request just waits in the queue until the connection is handled.
            this.pendingRequests.add(resultRequest);
            return true;
        }
        // The request is queued before binding, so a bind failure below fails it together with any
        // others.
        this.pendingRequests.add(resultRequest);
        com.google.android.gms.common.internal.Preconditions.checkState(this.state == 0);
        if (Log.isLoggable(strings.StringDecoder.decode(24802), 2)) {
            Log.v(strings.StringDecoder.decode(24803), strings.StringDecoder.decode(24804));
        }
        this.state = 1;
        Intent intent = new Intent(strings.StringDecoder.decode(24805));
        intent.setPackage(strings.StringDecoder.decode(24806));
        try {
            // Flag 1 is Context.BIND_AUTO_CREATE. A false result sends the client from state 1 to
            // 4 through fail.
            if (!com.google.android.gms.common.stats.ConnectionTracker.getInstance().bindService((Context) this.config.appContext, intent, this, 1)) {
                fail(0, strings.StringDecoder.decode(24807));
                return true;
            }
        } catch (SecurityException e) {
            closeWithError(0, strings.StringDecoder.decode(24808), e);
            return true;
        }
        // Gives up if the service is not connected within 30 seconds.
        ((ScheduledExecutorService) this.config.executor).schedule(new RetryTask(this, 1), 30L, TimeUnit.SECONDS);
        return true;
    }

    /**
     * The binder is handed to the executor as TaskRunnable type 0, so creating the endpoint and
     * changing state take the client lock off the main thread.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        String tag = strings.StringDecoder.decode(24809);
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, strings.StringDecoder.decode(24810));
        }
        ((ScheduledExecutorService) this.config.executor).execute(new TaskRunnable(0, this, iBinder));
    }

    /**
     * Disconnect handling is also moved to the executor, as a RetryTask built with argument 0.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        String tag = strings.StringDecoder.decode(24811);
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, strings.StringDecoder.decode(24812));
        }
        ((ScheduledExecutorService) this.config.executor).execute(new RetryTask(this, 0));
    }
}
