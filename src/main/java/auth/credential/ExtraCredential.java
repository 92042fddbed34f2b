/*
 * A ProviderCredential subtype that adds nothing beyond forwarding its constructor arguments.
 */
package auth.credential;

public final class ExtraCredential extends ProviderCredential {

    public ExtraCredential(String providerId, String message) {
        super(providerId, message);
    }
}
