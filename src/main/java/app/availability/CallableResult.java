/*
 * A failed result whose text comes from a task that is run again on every read.
 */
package app.availability;

import java.util.concurrent.Callable;

/**
 * A failed {@link VerificationResult} whose message is built only when it is asked for, by the
 * given task (describing a certificate takes a digest, which a caller that only reads valid does
 * not need).
 */
public final class CallableResult extends VerificationResult {

  public final Callable messageTask;

  public CallableResult(Callable messageTask) {
    // The errorMessage field stays null; only getErrorMessage yields the text.
    super(false, null, null);
    this.messageTask = messageTask;
  }

  @Override
  public final String getErrorMessage() {
    // Nothing is cached, and any exception from the task comes out wrapped in a RuntimeException.
    try {
      return (String) messageTask.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
