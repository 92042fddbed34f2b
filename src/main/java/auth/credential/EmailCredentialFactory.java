package auth.credential;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.auth.EmailAuthCredential;

import strings.StringDecoder;

/**
 * Factory for constructing {@link EmailAuthCredential}.
 */
public final class EmailCredentialFactory {

    /**
     * Returns an {@link EmailAuthCredential} containing an email and password.
     */
    @NonNull
    public static EmailAuthCredential withEmailPassword(@NonNull final String email,
                                                        @NonNull final String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        // Argument order is isForLinking, email, password, link, signed-with, the same order the
        // parcel creator uses.
        return new EmailAuthCredential(false, email, password, null, null);
    }

    /**
     * Returns an {@link EmailAuthCredential} containing an email and email link.
     */
    @NonNull
    public static EmailAuthCredential withEmailLink(@NonNull final String email,
                                                    @NonNull final String emailLink) {
        // Only a link for which EmailAuthCredential.Q0 returns true is accepted; otherwise
        // IllegalArgumentException. Unlike withEmailPassword, email is not checked for emptiness.
        if (EmailAuthCredential.Q0(emailLink)) {
            return new EmailAuthCredential(false, email, null, emailLink, null);
        }

        throw new IllegalArgumentException(StringDecoder.decode(28582));

    }

}
