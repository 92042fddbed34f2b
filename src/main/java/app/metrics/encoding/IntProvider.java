package app.metrics.encoding;

/**
 * Supplies one int through getValue to callers that need a number on demand.
 */
public interface IntProvider {
    int getValue();
}
