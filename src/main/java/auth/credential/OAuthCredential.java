/*
 * A final ProviderCredential subtype that only forwards the provider ID and message.
 */
package auth.credential;

import androidx.annotation.NonNull;

public final class OAuthCredential extends ProviderCredential {

    public OAuthCredential(@NonNull String providerId, @NonNull String message) {
        super(providerId, message);
    }
}
