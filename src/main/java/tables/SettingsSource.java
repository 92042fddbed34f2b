package tables;

/**
 * Where a module context's settings come from.
 */
public interface SettingsSource {
}
