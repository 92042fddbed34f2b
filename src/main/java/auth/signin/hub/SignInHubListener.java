/*
 * Implements CallbackHub.Listener around one SignInHubActivity, which the constructor stores in a
 * public final field.
 */
package auth.signin.hub;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import callbacks.CallbackHub;

/**
 * Callbacks bound to a SignInHubActivity.
 */
public final class SignInHubListener implements CallbackHub.Listener {
  public final SignInHubActivity activity;

  public SignInHubListener(SignInHubActivity activity) {
    this.activity = activity;
  }
}
