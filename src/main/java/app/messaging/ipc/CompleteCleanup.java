/*
 * Cleans up after a request task finishes: drops its key from the owner's pending-response map and
 * cancels the matching timeout, whether the task succeeded, failed or was cancelled.
 */
package app.messaging.ipc;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CompleteCleanup implements OnCompleteListener {

  public final MessengerClient owner;
  public final String key;
  public final ScheduledFuture timeoutTask;

  public CompleteCleanup(MessengerClient owner, String key, ScheduledFuture timeoutTask) {
    this.owner = owner;
    this.key = key;
    this.timeoutTask = timeoutTask;
  }

  @Override
  public final void onComplete(Task task) {
    MessengerClient owner = this.owner;
    String key = this.key;
    ScheduledFuture timeoutTask = this.timeoutTask;
    synchronized (owner.pendingResponses) {
      owner.pendingResponses.remove(key);
    }
    // cancel(false) leaves a timeout that has already started running uninterrupted.
    timeoutTask.cancel(false);
  }
}
