package app.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.j_2;

@Deprecated
public interface CredentialsResult extends j_2 {
    /**
     * Credential carried by this result.
     */
    Credential getCredential();
}
