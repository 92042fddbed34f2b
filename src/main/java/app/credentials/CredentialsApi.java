/*
 * Deprecated, empty Response subclass typed to CredentialsResult.
 */
package app.credentials;

import com.google.android.gms.common.api.Response;

@Deprecated
public final class CredentialsApi extends Response<CredentialsResult> {
}
