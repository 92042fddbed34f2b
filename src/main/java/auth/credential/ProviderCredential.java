package auth.credential;

import androidx.annotation.NonNull;

import app.connect.internal.Preconditions;
import app.util3.BaseException;

public class ProviderCredential extends BaseException {

    @NonNull
    public final String providerId;

    /**
     * Exception tagged with a provider id, which goes through checkNotEmpty before storing.
     */
    public ProviderCredential(@NonNull String providerId, @NonNull String message) {
        super(message);
        Preconditions.checkNotEmpty(providerId);
        this.providerId = providerId;
    }
}
