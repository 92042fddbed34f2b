/*
 * Contract of the component that injects dependencies into a BaseActivity; HiltBaseActivity casts
 * its generated component to it.
 */
package app.ui.state;

import ua.dorraren.mobile.app.ui.base.BaseActivity;

public interface ActivityInjector {
    void inject(BaseActivity baseActivity);
}
