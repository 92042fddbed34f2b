/*
 * Hilt contract through which HiltLoginNeedRestartTechErrorFragment injects fields into
 * LoginNeedRestartTechErrorFragment once on attach.
 */
package login.hilt;

import ua.dorraren.mobile.app.ui.login.fragments.LoginNeedRestartTechErrorFragment;

public interface LoginNeedRestartTechErrorFragmentInjector {
    void inject(LoginNeedRestartTechErrorFragment paramLoginNeedRestartTechErrorFragment);
}
