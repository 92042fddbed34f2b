/*
 * Deprecated credentials options subclass. defaultOptions is built from a bare Builder that adds
 * nothing to its parent, so it holds the parent Builder's starting settings.
 */
package app.credentials;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.Auth;

@Deprecated
public final class CredentialsOptions extends Auth.AuthCredentialsOptions {
    @NonNull
    public static final CredentialsOptions defaultOptions = new CredentialsOptions(new Builder());

    public CredentialsOptions(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Auth.AuthCredentialsOptions.Builder {
    }
}
