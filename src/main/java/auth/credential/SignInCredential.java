/*
 * A non-final ProviderCredential subtype that forwards the provider ID and message.
 */
package auth.credential;

import androidx.annotation.NonNull;

public class SignInCredential extends ProviderCredential {

    public SignInCredential(@NonNull String providerId, @NonNull String message) {
        super(providerId, message);
    }
}
