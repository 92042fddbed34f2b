/*
 * Holds a completion source and a kind number; run ignores the kind and fails the source with an
 * IOException whose message is TIMEOUT.
 */
package app.messaging.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

/**
 * R8 lambda group over a pending request's TaskCompletionSource; the one kind the code uses (1)
 * is the request timeout: it fails the request unless a reply completed it first.
 */
public final class CompletionSourceTask implements Runnable {

  public final TaskCompletionSource<?> source;
  public final int kind;

  public CompletionSourceTask(TaskCompletionSource<?> source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public final void run() {
    // trySetException, unlike setException, does nothing on an already completed task instead of
    // throwing an IllegalStateException.
    source.trySetException(new IOException("TIMEOUT"));
  }
}
