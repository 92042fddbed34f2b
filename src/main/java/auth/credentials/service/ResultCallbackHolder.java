/*
 * Binder callback object sent with each request, which ties replies to the operation that issued
 * them. Java picks the constructor by the static type of the argument, so passing a
 * RequestCredentialOperation as itself selects mode 0.
 */
package auth.credentials.service;

import com.google.android.gms.common.api.internal.BaseImplementation;

public final class ResultCallbackHolder extends CredentialResultStub {

  /**
   * Mode 0 marks a RequestCredentialOperation callback; mode 1 any other BaseImplementation.ResultHolder.
   */
  public final int mode;
  public final BaseImplementation.ResultHolder callback;

  public ResultCallbackHolder(BaseImplementation.ResultHolder callback) {
    this.mode = 1;
    this.callback = callback;
  }

  public ResultCallbackHolder(RequestCredentialOperation requestCredentialOperation) {
    this.mode = 0;
    this.callback = requestCredentialOperation;
  }

}
