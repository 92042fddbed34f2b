/*
 * Base request answered over IPC, carrying a message id, request type, payload Bundle and a
 * completion source whose task callers wait on. Subclasses report hasBooleanFlag and turn a reply
 * into succeed or fail. Both of those log at debug level when enabled and then complete the task.
 */
package app.messaging.ipc;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.a0_2;

public abstract class TaskRequest<T> {

  public final int messageId;
  public final int requestType;
  public final Bundle data;
  /**
   * A completion source completes once; a second setResult or setException on it throws
   * IllegalStateException.
   */
  public final TaskCompletionSource<T> taskSource = new TaskCompletionSource<>();

  public TaskRequest(int messageId, int requestType, Bundle data) {
    this.messageId = messageId;
    this.requestType = requestType;
    this.data = data;
  }

  public abstract boolean hasBooleanFlag();

  public abstract void handleResult(Bundle responseData);

  public final void fail(a0_2 error) {
    String TAG = strings.StringDecoder.decode(24421);
    // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for the tag.
    if (Log.isLoggable(TAG, 3)) {
      String requestString = String.valueOf(this);
      String errorString = String.valueOf(error);
      Log.d(
          TAG,
          new StringBuilder(14 + requestString.length() + errorString.length())
              .append(strings.StringDecoder.decode(24422))
              .append(requestString)
              .append(strings.StringDecoder.decode(24423))
              .append(errorString)
              .toString());
    }
    this.taskSource.setException(error);
  }

  public final void succeed(Bundle data) {
    String TAG = strings.StringDecoder.decode(24424);
    if (Log.isLoggable(TAG, 3)) {
      String requestString = String.valueOf(this);
      String dataString = String.valueOf(data);
      Log.d(
          TAG,
          new StringBuilder(16 + requestString.length() + dataString.length())
              .append(strings.StringDecoder.decode(24425))
              .append(requestString)
              .append(strings.StringDecoder.decode(24426))
              .append(dataString)
              .toString());
    }
    // The cast to T is unchecked and only holds when T is Bundle.
    this.taskSource.setResult((T) data);
  }

  @Override
  public final String toString() {
    // Calls hasBooleanFlag, so subclasses must be able to answer it during toString.
    return new StringBuilder(55)
        .append(strings.StringDecoder.decode(24427))
        .append(requestType)
        .append(strings.StringDecoder.decode(24428))
        .append(messageId)
        .append(strings.StringDecoder.decode(24429))
        .append(hasBooleanFlag())
        .append(strings.StringDecoder.decode(24430))
        .toString();
  }
}
