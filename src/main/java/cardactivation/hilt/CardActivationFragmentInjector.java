/*
 * Hilt component contract used by HiltCardActivationFragment to inject fields into a
 * CardActivationFragment.
 */
package cardactivation.hilt;

import ua.dorraren.mobile.app.ui.card_activation.CardActivationFragment;

public interface CardActivationFragmentInjector {

    void inject(CardActivationFragment paramCardActivationFragment);
}
