/*
 * Accepts only a token status result, passing the status, the TokenStatus and its
 * TaskCompletionSource together to a helper; every other result reaches the base class and throws.
 */
package app.tapandpay.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskCallback extends TokenCallbackBase {
  public final TaskCompletionSource source;

  public TokenTaskCallback(TaskCompletionSource source) {
    this.source = source;
  }

  @Override
  public final void onTokenStatus(Status status, TokenStatus tokenStatus) {
    com.google.android.gms.common.api.internal.r_2.a(status, tokenStatus, source);
  }
}
