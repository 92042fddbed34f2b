/*
 * Injection entry point that the fragment's Hilt component is cast to when injecting HomeFragment.
 */
package app.home.callbacks;

import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;

public interface HomeInjector {
    void injectHome(HomeFragment fragment);
}
