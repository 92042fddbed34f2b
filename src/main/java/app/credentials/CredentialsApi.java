package app.credentials;

import com.google.android.gms.common.api.i_2;

/**
 * Typed to CredentialsResult; declares no members of its own.
 */
@Deprecated
public final class CredentialsApi extends i_2<CredentialsResult> {
}
