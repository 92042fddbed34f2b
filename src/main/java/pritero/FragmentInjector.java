/*
 * Injects dependencies into a PriteRoDialogFragment.
 */
package pritero;

import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment;

public interface FragmentInjector {
  void inject(PriteRoDialogFragment priteRoDialogFragment);
}
