/*
 * Handles task failures in one of two ways, chosen by which constructor ran. Mode 0 logs and
 * completes a TaskCompletionSource with an empty TokenPair. Mode 1 reschedules the AuthExecutor's
 * dispatcher with doubling backoff after a TransientException.
 */
package app.auth;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.logging.AuthLogger;
import strings.StringDecoder;
import app.util3.TransientException;
import kotlinx.coroutines.internal.m_2;

public final class FailureHandler implements OnFailureListener {
  /**
   * 0 means target is a TaskCompletionSource; 1 means target is a DispatchRunnable whose ref1 is
   * the AuthExecutor.
   */
  public final int mode;
  public final Object target;

  public FailureHandler(TaskCompletionSource taskCompletionSource) {
    mode = 0;
    target = taskCompletionSource;
  }

  public FailureHandler(DispatchRunnable dispatchRunnable) {
    mode = 1;
    target = dispatchRunnable;
  }

  @Override
  public final void onFailure(Exception exception) {
    switch (mode) {
      case 0:
        RecaptchaHelper recaptchaHelper = RecaptchaHelper.INSTANCE;
        String errorMsg = String.format(StringDecoder.decode(14100), exception.getMessage());
        Log.e(StringDecoder.decode(14101), errorMsg);
        ((TaskCompletionSource) this.target).setResult(new TokenPair(null, null));
        break;
      default:
        // Exceptions of any other type schedule nothing.
        if (exception instanceof TransientException) {
          AuthLogger logger = AuthExecutor.logger;
          String message = StringDecoder.decode(14102);
          logger.e(message);
          AuthExecutor authRetryScheduler = (AuthExecutor) ((DispatchRunnable) this.target).ref1;
          long factor = (int) authRetryScheduler.retryDelayMillis;
          // Delays of 30 through 480 double, 960 stays 960, and anything else resets to 30; for
          // example 120 becomes 240, and 0 becomes 30.
          if (factor != 30 && factor != 60 && factor != 120 && factor != 240 && factor != 480) {
            if (factor == 960) {
              factor = 960;
            } else {
              factor = 30;
            }
          } else {
            factor = authRetryScheduler.retryDelayMillis + authRetryScheduler.retryDelayMillis;
          }
          authRetryScheduler.retryDelayMillis = factor;
          // The delay is multiplied by 1000, so 60 yields a next-refresh time 60,000 ms from now
          // and an equal postDelayed wait.
          authRetryScheduler.lastRefreshMillis = System.currentTimeMillis() + authRetryScheduler.retryDelayMillis * 1000L;
          logger = AuthExecutor.logger;
          logger.e(m_2.i(StringDecoder.decode(14103), authRetryScheduler.lastRefreshMillis));
          authRetryScheduler.handler.postDelayed(authRetryScheduler.dispatcher, authRetryScheduler.retryDelayMillis * 1000L);
        }
    }
  }
}
