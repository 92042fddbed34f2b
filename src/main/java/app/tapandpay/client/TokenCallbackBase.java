/*
 * Base callback whose six result methods all throw UnsupportedOperationException, so a subclass
 * overrides only the results it expects, and any other result that arrives fails with an
 * exception.
 */
package app.tapandpay.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

public class TokenCallbackBase extends TokenCallbackStub {
  @Override
  public void onStatus(Status status) {
    throw new UnsupportedOperationException();
  }
  @Override
  public void onDeviceResult(Status status, String tokenId) {
    throw new UnsupportedOperationException();
  }
  @Override
  public void onAccountResult(Status status, String tokenId) {
    throw new UnsupportedOperationException();
  }
  @Override
  public void onTokenStatus(Status status, TokenStatus tokenStatus) {
    throw new UnsupportedOperationException();
  }
  @Override
  public void onReady() {
    throw new UnsupportedOperationException();
  }
  @Override
  public void onFinished() {
    throw new UnsupportedOperationException();
  }
}
