/*
 * Injection entry point that Hilt uses to fill a PushApprove3DSFragment.
 */
package ralmeto;

import ua.dorraren.mobile.app.ui.payment_flow.push_3ds.PushApprove3DSFragment;

public interface PushApprove3DSComponent {
    void inject(PushApprove3DSFragment pushApprove3DSFragment);
}
