package app.analytics;

/**
 * A telemetry record of the kind EncoderQ1 encodes; the tree reads none of its fields.
 */
public final class IncomeSourceActions {
}
