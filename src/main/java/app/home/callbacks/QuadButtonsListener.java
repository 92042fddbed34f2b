/*
 * Maps a tap on the button bar, given as an index, to a payment type and hands it to
 * HomeFragment.handleProductAction.
 */
package app.home.callbacks;

import app.payment.operations.PaymentType;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;
import ua.dorraren.mobile.app.ui.view.QuadButtonsBarNG;

public final class QuadButtonsListener implements QuadButtonsBarNG.ButtonClickListener
{
    public final HomeFragment fragment;

    public QuadButtonsListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onButtonClick(int i) {
        PaymentType paymentType;
        HomeFragment homeFragment = this.fragment;
        // Mapping: 0 card replenish, 1 card withdrawal, 2 mobile top-up, 4 currency exchange.
        // Index 3 and any other value return without calling the fragment.
        if (i != 0) {
            if (i == 1) {
                paymentType = PaymentType.CARD_WITHDRAWAL;
            } else if (i == 2) {
                paymentType = PaymentType.MOBILE_TOP_UP;
            } else if (i != 4) {
                return;
            } else {
                paymentType = PaymentType.CURRENCY_EXCHANGE;
            }
        } else {
            paymentType = PaymentType.CARD_REPLENISH;
        }
        HomeFragment.handleProductAction(homeFragment, paymentType);
    }
}
