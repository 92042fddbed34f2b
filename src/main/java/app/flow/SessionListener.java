package app.flow;

/**
 * Attached to a Session to be told of its class.
 */
public interface SessionListener {
}
