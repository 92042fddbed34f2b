/*
 * Hilt contract used by HiltLoginPassFragment to inject fields into LoginPassFragment.
 */
package login.hilt;

import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment;

public interface LoginPassFragmentInjector {
    void inject(LoginPassFragment paramLoginPassFragment);
}
