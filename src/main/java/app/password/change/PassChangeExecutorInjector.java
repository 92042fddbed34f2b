/*
 * Hilt entry point whose inject call takes no fragment argument.
 */
package app.password.change;

public interface PassChangeExecutorInjector {
    void inject();
}
