package app.measurement;

/** Interface for looking up a string value from two string arguments. */
public interface ValueLookup {
    /**
     * Implementations may return null; BundleHelper always does.
     */
    String lookup(String name, String defaultValue);
}
