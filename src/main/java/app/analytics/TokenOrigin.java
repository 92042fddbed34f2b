package app.analytics;

/**
 * The type of a token info's origin, a telemetry value copied from MutableTokenInfo.
 */
public final class TokenOrigin {
}
