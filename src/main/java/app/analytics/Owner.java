package app.analytics;

/**
 * The type of BucketKey.flags, a telemetry value read from its builder.
 */
public final class Owner {
}
