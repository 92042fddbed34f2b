/*
 * Component method that fills a WelcomeFragment's injected fields.
 */
package welcome;

import ua.dorraren.mobile.app.ui.welcome.fragments.WelcomeFragment;

public interface WelcomeFragmentInjector {
    void inject(WelcomeFragment obj);
}
