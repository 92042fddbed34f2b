/*
 * Declares the single injection method that the fragment base calls on its generated component.
 */
package app.ui.mivirix;

import ua.dorraren.mobile.app.ui.deposit_open.product_choiser.MiviRixChoiceProductFragment;

public abstract interface MiviRixChoiceProductInjector {
  public abstract void injectMiviRixChoiceProduct(MiviRixChoiceProductFragment paramMiviRixChoiceProductFragment);
}
