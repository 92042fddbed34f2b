package auth.credential;

import androidx.annotation.NonNull;

import com.google.firebase.auth.AuthCredential;

/**
 * ProviderCredential subtype with an extra credential and id token, which stay null until a caller
 * assigns them after construction.
 */
public final class CredentialRequest2 extends ProviderCredential {
    public AuthCredential credential;
    public String idToken;

    public CredentialRequest2(@NonNull final String providerId, @NonNull final String token) {
        super(providerId, token);
    }
}
