/*
 * Declares the member-injection entry for RegistryPrevAppPassFragment, which must run before the
 * fragment reads its injected fields.
 */
package registration;

import ua.dorraren.mobile.app.ui.welcome.fragments.registry_prev_app_pass.RegistryPrevAppPassFragment;

/**
 * The singleton component implements this to fill the previous-app password screen's fields.
 */
public interface RegistrationFragmentInjector {
    void inject(RegistryPrevAppPassFragment fragment);
}
