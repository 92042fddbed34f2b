package app.gpay;

import ua.dorraren.mobile.app.ui.gpay.fragments.GPaySettingsFragment;

/**
 * Injects dependencies into the fragment.
 */
public interface GPaySettingsInjector {

    /**
     * Called at most once per fragment instance, guarded by the base class's injected flag.
     */
    void inject(GPaySettingsFragment gPaySettingsFragment);
}
