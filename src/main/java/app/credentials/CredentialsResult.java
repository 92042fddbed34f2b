/*
 * Deprecated Result type adding one method that returns a Credential.
 */
package app.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Result;

@Deprecated
public interface CredentialsResult extends Result {
    Credential getCredential();
}
