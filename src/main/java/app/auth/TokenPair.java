/*
 * Immutable pair of an id token and a refresh token; ResultSuccessListener builds one with a null
 * refresh token.
 */
package app.auth;

public final class TokenPair
{
    public final String idToken;
    
    public final String refreshToken;
    
    public TokenPair(String idToken, String refreshToken)
    {
        this.idToken = idToken;
        this.refreshToken = refreshToken;
    }
}
