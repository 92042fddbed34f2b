package app.lanbevo;

import ua.dorraren.mobile.app.ui.deposit_details.deposit_rename.LanbeVoFragment;

/**
 * Injects dependencies into LanbeVoFragment; the generated component is cast to this type.
 */
public interface LanbeVoInjector {
    void injectLanbeVoFragment(LanbeVoFragment lanbeVoFragment);
}
