package app.credentials;

import androidx.annotation.NonNull;

import auth.AuthApis;

@Deprecated
public final class CredentialsOptions extends AuthApis.AuthOptions {
    /**
     * Shared instance built from a fresh Builder with nothing set.
     */
    @NonNull
    public static final CredentialsOptions defaultOptions = new CredentialsOptions(new Builder());

    public CredentialsOptions(Builder builder) {
        super(builder);
    }

    public static final class Builder extends AuthApis.AuthOptions.BaseBuilder {
    }
}
