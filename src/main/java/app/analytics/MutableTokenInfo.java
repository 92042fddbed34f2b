/*
 * Mutable field holder whose five fields ImmutableTokenInfo's constructor copies.
 */
package app.analytics;

public final class MutableTokenInfo {
    public Long timestampMillis;
    public TokenOrigin origin;
    public Boolean isDefault;
    public Boolean isEnabled;
    public Boolean isVerified;
}
