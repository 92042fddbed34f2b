package app.analytics;

/**
 * A telemetry record of the kind SettingEncoder encodes; the tree reads none of its fields.
 */
public final class SettingRecord {
}
