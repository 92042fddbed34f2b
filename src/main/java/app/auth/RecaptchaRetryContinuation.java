/*
 * Continuation that both RecaptchaClient.verify and RecaptchaErrorContinuation append after a
 * chain of fetchToken(key, false, action) followed by the stored continuation. It inspects that
 * chain's outcome. A success, or a failure that is not matched, comes back unchanged. A matching
 * failure gets one new chain that fetches a token with the flag TRUE and then runs the same
 * continuation. The four fields are set once by the constructor and read only in then.
 */
package app.auth;

import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.internal.firebase_auth_api.g;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

import strings.StringDecoder;

/**
 * Gives a request that failed with a reCAPTCHA-suffixed com.google.firebase.auth.FirebaseAuthException one more run, using a token fetched
 * with the flag set to TRUE.
 */
public final class RecaptchaRetryContinuation implements Continuation {
  public final String key;
  public final UserRepository client;
  public final RecaptchaAction action;
  public final Continuation continuation;

  public RecaptchaRetryContinuation(
      Continuation continuation,
      RecaptchaAction action,
      UserRepository client,
      String key) {
    this.key = key;
    this.client = client;
    this.action = action;
    this.continuation = continuation;
  }

  @Override
  public Object then(Task task) throws Exception {
    // Starting from the incoming task means every unmatched outcome is returned as the very same
    // task object.
    Task mapped = task;
    if (!task.isSuccessful()) {
      Exception e = task.getException();
      com.google.android.gms.common.internal.Preconditions.checkNotNull(e);
      SparseArray errors = g.a;
      if (e instanceof com.google.firebase.auth.FirebaseAuthException) {
        com.google.firebase.auth.FirebaseAuthException authException = (com.google.firebase.auth.FirebaseAuthException) e;
        if (authException.a.endsWith(StringDecoder.decode(38191))) {
          String tag = StringDecoder.decode(38192);
          if (Log.isLoggable(tag, 4)) {
            Log.i(tag, StringDecoder.decode(38193).concat(String.valueOf(key)));
          }
          // The second chain is not followed by another RecaptchaRetryContinuation, so a repeated
          // suffixed failure ends the retries here.
          mapped =
              client
                  .fetchToken(key, Boolean.TRUE, action)
                  .continueWithTask(continuation);
        }
      }
    }
    return mapped;
  }
}
