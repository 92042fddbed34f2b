/*
 * Callback pair that receives a Scope when it is entered and again when it is exited.
 */
package app.flow;

import app.scope.Scope;
import org.jetbrains.annotations.NotNull;

public interface ScopeListener<T> {

    void onEnter(@NotNull Scope scope);

    void onExit(@NotNull Scope scope);
}
