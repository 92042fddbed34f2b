/*
 * Injection contract the call fragment base casts its generated component to; its injected flag
 * limits injectCallFragment to one call per instance.
 */
package app.onboarding.benefits;

import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterCallFragment;

public interface CallFragmentInjector {
    void injectCallFragment(IdentificationByContactCenterCallFragment identificationByContactCenterCallFragment);
}
