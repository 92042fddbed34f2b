/*
 * Locks the client's shared pending map only for the removal, then cancels the scheduled timeout
 * outside the lock.
 */
package app.messaging.ipc;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

/**
 * Runs when a request's task completes (reply, failure or timeout): forgets the request id and
 * cancels its timeout.
 */
public final class RequestCompleteListener implements OnCompleteListener<Bundle> {

  public final MessengerClient client;
  public final String requestId;
  public final ScheduledFuture<?> timeout;

  public RequestCompleteListener(MessengerClient client, String requestId, ScheduledFuture<?> timeout) {
    this.client = client;
    this.requestId = requestId;
    this.timeout = timeout;
  }

  @Override
  public final void onComplete(@NonNull Task<Bundle> task) {
    // Synchronizing on the map object excludes only other code that also locks this same map.
    synchronized (client.pendingResponses) {
      client.pendingResponses.remove(requestId);
    }
    // Passing false lets a timeout that is already running finish rather than interrupting it; if
    // the timeout has already run, cancel has no effect.
    timeout.cancel(false);
  }
}
