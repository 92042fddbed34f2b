package auth.credentials.service;

import com.google.android.gms.common.api.internal.d_2;

public final class ResultCallbackHolder extends CredentialResultStub {

  /**
   * Mode 0 marks a RequestCredentialOperation callback; mode 1 any other d_2.
   */
  public final int mode;
  public final d_2 callback;

  public ResultCallbackHolder(d_2 callback) {
    this.mode = 1;
    this.callback = callback;
  }

  public ResultCallbackHolder(RequestCredentialOperation requestCredentialOperation) {
    this.mode = 0;
    this.callback = requestCredentialOperation;
  }

}
