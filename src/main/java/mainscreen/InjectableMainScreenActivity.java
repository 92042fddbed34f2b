/*
 * Base of the main screen activity that injects it at most once, the first time its context
 * becomes available.
 */
package mainscreen;

import ua.dorraren.mobile.app.ui.base.BaseActivity;
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity;

public abstract class InjectableMainScreenActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MainScreenInjector) generatedComponent()).inject((MainScreenActivity) this);
    }

    public InjectableMainScreenActivity() {
        // Registered in the constructor so the callback is in place before the context arrives.
        addOnContextAvailableListener(new MainScreenInjectCallback(this));
    }
}
