/*
 * Snapshot of a MutableTokenInfo. The five references are read once in the constructor, so later
 * assignments on the builder are not seen here, and nulls carry over unchanged.
 */
package app.analytics;

public final class ImmutableTokenInfo{

    public ImmutableTokenInfo(MutableTokenInfo tokenInfoBuilder) {
        this.timestampMillis = tokenInfoBuilder.timestampMillis;
        this.origin = tokenInfoBuilder.origin;
        this.isDefault = tokenInfoBuilder.isDefault;
        this.isEnabled = tokenInfoBuilder.isEnabled;
        this.isVerified = tokenInfoBuilder.isVerified;
    }

    public final Long timestampMillis;

    public final TokenOrigin origin;

    public final Boolean isDefault;

    public final Boolean isEnabled;

    public final Boolean isVerified;

}
