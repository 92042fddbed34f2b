/*
 * Takes the SepRequisitesFragment itself, passed from SepRequisitesFragmentBase's attach path, to
 * inject it.
 */
package app.payment.sep;

import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesFragment;

public interface SepRequisitesInjector {
  void injectSepRequisites(SepRequisitesFragment sepRequisitesFragment);
}
