/*
 * A ProviderCredential with a fixed provider ID and message; SignInCompleteListener detects it by
 * type.
 */
package auth.credential;

import strings.StringDecoder;

public final class PlaceholderCredential extends ProviderCredential {

    public PlaceholderCredential() {
        super(StringDecoder.decode(27790), StringDecoder.decode(27791));
    }
}
