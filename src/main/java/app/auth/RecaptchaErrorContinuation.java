package app.auth;

import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.internal.firebase_auth_api.g;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import strings.StringDecoder;

/**
 * A {@link Continuation} that passes a successful result through and, when the failure's error
 * code carries the reCAPTCHA suffix, requests a token and runs the request again with it.
 */
public final class RecaptchaErrorContinuation implements Continuation {
  public final RecaptchaAction action;
  public final FirebaseAuth auth;
  public final String key;
  public final Continuation continuation;

  public RecaptchaErrorContinuation(
      RecaptchaAction action, FirebaseAuth auth, String key, androidx.lifecycle.w_2 continuation) {
    this.action = action;
    this.auth = auth;
    this.key = key;
    this.continuation = continuation;
  }

  @Override
  public Object then(Task task) {
    Task mapped;
    if (task.isSuccessful()) {
      mapped = Tasks.forResult(task.getResult());
    } else {
      Exception e = task.getException();
      com.google.android.gms.common.internal.Preconditions.checkNotNull(e);
      SparseArray errors = g.a;
      // Only an com.google.firebase.auth.FirebaseAuthException failure whose code a ends with the decoded suffix is retried with a token.
      // Every other failure, including one of another exception type, is returned as a failed task
      // below.
      if (e instanceof com.google.firebase.auth.FirebaseAuthException && ((com.google.firebase.auth.FirebaseAuthException) e).a.endsWith(StringDecoder.decode(38203))) {
        if (Log.isLoggable(StringDecoder.decode(38204), 4)) {
          Log.i(
              StringDecoder.decode(38206),
              StringDecoder.decode(38205)
                  .concat(String.valueOf(action)));
        }
        // Reads the UserRepository from auth.l under the auth lock. If none is stored yet, one is
        // built from auth.a and stored under the same lock.
        UserRepository repository;
        synchronized (auth) {
          repository = auth.l;
        }
        if (repository == null) {
          repository = new UserRepository(auth.a, auth);
          synchronized (auth) {
            auth.l = repository;
          }
        }
        // Reads auth.l again so the token request uses the instance auth holds now. This may
        // differ from the one built above if another thread stored its own in between.
        UserRepository client;
        synchronized (auth) {
          client = auth.l;
        }
        Task tokenTask = client.fetchToken(key, false, action);
        RecaptchaRetryContinuation continuation =
            new RecaptchaRetryContinuation(
                this.continuation, action, client, key);
        // The token result goes through the wrapped continuation. A further reCAPTCHA failure then
        // gets one forced token fetch from RecaptchaRetryContinuation.
        mapped = tokenTask.continueWithTask(this.continuation).continueWithTask(continuation);
      } else {
        Log.e(
            StringDecoder.decode(38209),
            StringDecoder.decode(38207)
                + String.valueOf(action)
                + StringDecoder.decode(38208)
                + e.getMessage());
        mapped = Tasks.forException(e);
      }
    }
    return mapped;
  }
}
