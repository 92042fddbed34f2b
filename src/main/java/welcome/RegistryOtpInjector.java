/*
 * Component method that fills a RegistryOTPFragment's injected fields.
 */
package welcome;

import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryOTPFragment;

public interface RegistryOtpInjector {
    void inject(RegistryOTPFragment obj);
}
