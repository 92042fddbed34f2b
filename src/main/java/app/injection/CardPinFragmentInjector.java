/*
 * Declares the one method that injects dependencies into an EnterCardPinFragment.
 */
package app.injection;

import ua.dorraren.mobile.app.ui.card_pin_setup.EnterCardPinFragment;

public interface CardPinFragmentInjector {
    void injectCardPinFragment(EnterCardPinFragment fragment);
}
