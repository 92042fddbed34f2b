/*
 * Callback interface whose single method receives the delivery-confirm fragment instance.
 */
package app.onboarding.base;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingDeliveryConfirmFragment;

public interface DeliveryConfirmListener {
    void onDeliveryConfirmReady(OnBoardingDeliveryConfirmFragment fragment);
}
