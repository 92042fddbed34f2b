/*
 * Injection entry point that BaseRegistryActivity casts its component to.
 */
package app.welcome.activities;

import ua.dorraren.mobile.app.ui.welcome.RegistryActivity;

public interface RegistryActivityInjector {

    void injectRegistryActivity(RegistryActivity registryActivity);
}
