/*
 * Hilt entry point that injects dependencies into the new-password fragment.
 */
package app.password.change;

import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewFragment;

public interface PassChangeNewInjector {
    void inject(MorePassChangePassNewFragment fragment);
}
