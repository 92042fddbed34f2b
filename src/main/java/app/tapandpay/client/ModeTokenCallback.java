/*
 * Completes one TaskCompletionSource from the result its mode selects: mode 1 takes the device
 * result and mode 0 the account result. The other result, or any other mode, falls to the base
 * class, which throws UnsupportedOperationException.
 */
package app.tapandpay.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModeTokenCallback extends TokenCallbackBase {
  public final int mode;
  public final TaskCompletionSource source;

  public ModeTokenCallback(TaskCompletionSource source, int mode) {
    this.mode = mode;
    this.source = source;
  }

  @Override
  public final void onDeviceResult(Status status, String token) {
    switch (mode) {
      case 1:
        com.google.android.gms.common.api.internal.r_2.a(status, token, source);
        break;

      default:
        super.onDeviceResult(status, token);
        break;
    }
  }

  @Override
  public final void onAccountResult(Status status, String tokenId) {
    switch (mode) {
      case 0:
        com.google.android.gms.common.api.internal.r_2.a(status, tokenId, source);
        break;

      default:
        super.onAccountResult(status, tokenId);
        break;
    }
  }
}
