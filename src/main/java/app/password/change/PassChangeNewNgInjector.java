/*
 * Hilt entry point that injects dependencies into the NG new-password fragment.
 */
package app.password.change;

import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewNGFragment;

public interface PassChangeNewNgInjector {
    void inject(MorePassChangePassNewNGFragment fragment);
}
