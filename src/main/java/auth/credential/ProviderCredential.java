/*
 * A FirebaseException that carries a provider ID alongside its message. The constructor rejects an
 * empty ID with checkNotEmpty before assigning it, so every instance holds a non-empty provider
 * ID.
 */
package auth.credential;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

public class ProviderCredential extends FirebaseException {

    @NonNull
    public final String providerId;

    public ProviderCredential(@NonNull String providerId, @NonNull String message) {
        super(message);
        Preconditions.checkNotEmpty(providerId);
        this.providerId = providerId;
    }
}
