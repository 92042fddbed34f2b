package app.auth;

import com.google.android.gms.internal.firebase_auth_api.i1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public abstract class RecaptchaClient {
  public abstract Task requestToken(String key);

  /**
   * Runs the request with a reCAPTCHA token when the verifier of {@code auth} is enabled,
   * otherwise runs it without one and leaves retrying to {@link RecaptchaErrorContinuation}.
   */
  public final Task verify(FirebaseAuth auth, String key, RecaptchaAction action) {
    UserRepository repository;
    androidx.lifecycle.w_2 accept = new androidx.lifecycle.w_2(this, 2);

    synchronized (auth) {
      repository = auth.l;
    }

    // A token is fetched up front only when auth.l holds a repository whose config is non-null
    // with b set. Without a repository here, none is created.
    if (repository != null) {
      i1_2 config = repository.config;
      if (config != null && config.b) {
        Task client = repository.fetchToken(key, false, action);
        RecaptchaRetryContinuation continuation =
            new RecaptchaRetryContinuation(
                accept, action, repository, key);
        return client.continueWithTask(accept).continueWithTask(continuation);
      }
    }

    // The first attempt runs with a null token. A reCAPTCHA failure is handled by the error
    // continuation.
    return requestToken(null)
        .continueWithTask(new RecaptchaErrorContinuation(action, auth, key, accept));
  }
}
