package app.analytics;

/**
 * The source a PolicyKey names (and an OwnerHolder holds), a telemetry value read from its
 * builder.
 */
public final class LocaleTask {
}
