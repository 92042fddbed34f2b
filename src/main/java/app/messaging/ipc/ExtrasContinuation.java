/*
 * Continuation that inspects a finished task's Bundle result. If the task succeeded and the Bundle
 * has a certain key, it sends the stored extras through the owner and returns that new task;
 * otherwise it returns the original task unchanged.
 */
package app.messaging.ipc;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.metrics.encoding.CommonUtils;

public final class ExtrasContinuation implements Continuation {

  public final MessengerClient owner;
  public final Bundle extras;

  public ExtrasContinuation(MessengerClient owner, Bundle extras) {
    this.owner = owner;
    this.extras = extras;
  }

  @Override
  public final Object then(Task task) {
    MessengerClient owner = this.owner;
    if (task.isSuccessful()) {
      Bundle data = (Bundle) task.getResult();
      if (null != data && data.containsKey(strings.StringDecoder.decode(24202))) {
        return owner.sendRequest(extras).onSuccessTask(Runnable::run, CommonUtils.primaryInstance);
      }
    }
    return task;
  }
}
