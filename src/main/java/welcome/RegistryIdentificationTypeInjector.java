/*
 * Component method that fills a RegistryIdentificationTypeFragment's injected fields.
 */
package welcome;

import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment;

public interface RegistryIdentificationTypeInjector {
    void inject(RegistryIdentificationTypeFragment obj);
}
