/*
 * Immutable pairing of a Status with the Credential it produced; the credential is null for
 * status-only replies and for failure results built by RequestCredentialOperation.b.
 */
package auth.credentials.service;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

import app.credentials.CredentialsResult;

public final class CredentialResult implements CredentialsResult {

  public final Status status;
  public final Credential credential;

  public CredentialResult(Status status, Credential credential) {
    this.status = status;
    this.credential = credential;
  }

  @Override
  public final Credential getCredential() {
    return this.credential;
  }

  @Override
  public final Status getStatus() {
    return this.status;
  }
}
