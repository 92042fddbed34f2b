package app.scope;

/**
 * A scope that a ScopeListener is told of on entry and on exit.
 */
public interface Scope {
}
