/*
 * Declares the injection entry point that InjectedFragment calls with the MoreFragment instance.
 */
package more.handlers;

import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment;

public interface MoreFragmentInjector {
    void injectMoreFragment(MoreFragment fragment);
}
