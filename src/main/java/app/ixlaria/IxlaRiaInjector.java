package app.ixlaria;

import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment;

/**
 * Injects dependencies into IxlaRiaChoicePhoneFragment; the generated component is cast to this
 * type.
 */
public interface IxlaRiaInjector {
    void injectFragment(IxlaRiaChoicePhoneFragment ixlaRiaChoicePhoneFragment);
}
