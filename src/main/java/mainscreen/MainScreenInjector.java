/*
 * Component method that fills a MainScreenActivity's injected fields.
 */
package mainscreen;

import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity;

public interface MainScreenInjector {
    void inject(MainScreenActivity obj);
}
