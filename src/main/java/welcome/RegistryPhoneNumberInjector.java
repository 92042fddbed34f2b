/*
 * Component method that fills a RegistryPhoneNumberFragment's injected fields.
 */
package welcome;

import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryPhoneNumberFragment;

public interface RegistryPhoneNumberInjector {
    void inject(RegistryPhoneNumberFragment obj);
}
