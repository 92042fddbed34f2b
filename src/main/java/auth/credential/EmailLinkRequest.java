package auth.credential;

import androidx.annotation.NonNull;

/**
 * SignInCredential subtype that passes an email and its link unchanged to the parent constructor.
 */
public final class EmailLinkRequest extends SignInCredential {

    public EmailLinkRequest(@NonNull final String email, @NonNull final String emailLink) {
        super(email, emailLink);
    }
}
